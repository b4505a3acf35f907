/*
 * Declares the client's HTTP API as a Retrofit interface: each method maps one endpoint and
 * returns an RxJava Observable of the decoded reply. Retrofit builds the implementation from the
 * annotations, putting arguments into the path, query string, headers, form fields, multipart
 * parts or a serialized body. Plain Observable<T> methods report non-2xx replies as errors.
 * Methods wrapped in Response hand the caller the status and headers even on failure, which the
 * deletes, permission calls and report endpoints rely on. The interface holds no state and imposes
 * no order of calls.
 */
package api;

import retrofit2.Response;

import io.reactivex.Observable;

import in.velnovik.android.gpstracker.mvp.model.AcDurationReport;
import in.velnovik.android.gpstracker.mvp.model.AppInfo;
import in.velnovik.android.gpstracker.mvp.model.Attribute;
import in.velnovik.android.gpstracker.mvp.model.Calendar;
import in.velnovik.android.gpstracker.mvp.model.ChangeDeviceOwner;
import in.velnovik.android.gpstracker.mvp.model.Command;
import in.velnovik.android.gpstracker.mvp.model.Device;
import in.velnovik.android.gpstracker.mvp.model.DeviceBaseReport;
import in.velnovik.android.gpstracker.mvp.model.DeviceCumPosition;
import in.velnovik.android.gpstracker.mvp.model.DeviceFuelReading;
import in.velnovik.android.gpstracker.mvp.model.DeviceFuelReadingAttributeValue;
import in.velnovik.android.gpstracker.mvp.model.DeviceFuelReadingsAttribute;
import in.velnovik.android.gpstracker.mvp.model.DeviceGenericAttributeUpdates;
import in.velnovik.android.gpstracker.mvp.model.DeviceShift;
import in.velnovik.android.gpstracker.mvp.model.Driver;
import in.velnovik.android.gpstracker.mvp.model.Event;
import in.velnovik.android.gpstracker.mvp.model.ExpirationExtendRequest;
import in.velnovik.android.gpstracker.mvp.model.ExpirationRequest;
import in.velnovik.android.gpstracker.mvp.model.FcmSwitchData;
import in.velnovik.android.gpstracker.mvp.model.FcmTokenUpdateData;
import in.velnovik.android.gpstracker.mvp.model.Geofence;
import in.velnovik.android.gpstracker.mvp.model.Group;
import in.velnovik.android.gpstracker.mvp.model.IgnitionDurationReport;
import in.velnovik.android.gpstracker.mvp.model.LiveLocationShareRequest;
import in.velnovik.android.gpstracker.mvp.model.LiveLocationShareResponse;
import in.velnovik.android.gpstracker.mvp.model.LogoutData;
import in.velnovik.android.gpstracker.mvp.model.ModelWithPort;
import in.velnovik.android.gpstracker.mvp.model.Notification;
import in.velnovik.android.gpstracker.mvp.model.PointsRequest;
import in.velnovik.android.gpstracker.mvp.model.PointsTransaction;
import in.velnovik.android.gpstracker.mvp.model.Position;
import in.velnovik.android.gpstracker.mvp.model.PublicAPIToken;
import in.velnovik.android.gpstracker.mvp.model.ResetOwnPasswordData;
import in.velnovik.android.gpstracker.mvp.model.RouteDetails;
import in.velnovik.android.gpstracker.mvp.model.SearchQuery;
import in.velnovik.android.gpstracker.mvp.model.Server;
import in.velnovik.android.gpstracker.mvp.model.StopReport;
import in.velnovik.android.gpstracker.mvp.model.SummaryReport;
import in.velnovik.android.gpstracker.mvp.model.TripReport;
import in.velnovik.android.gpstracker.mvp.model.Typed;
import in.velnovik.android.gpstracker.mvp.model.USER_TYPE;
import in.velnovik.android.gpstracker.mvp.model.User;
import in.velnovik.android.gpstracker.mvp.model.UserAndDeviceBaseReport;
import in.velnovik.android.gpstracker.mvp.model.UserDevicesState;
import in.velnovik.android.gpstracker.mvp.model.VENDOR_IMAGE_TYPE;
import in.velnovik.android.gpstracker.mvp.model.VendorPublicDetails;
import in.velnovik.android.gpstracker.mvp.model.VendorWhiteRequest;
import in.velnovik.android.gpstracker.mvp.model.utils.DeviceAccumulators;

import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Body;
import retrofit2.http.DELETE;

import okhttp3.MultipartBody;

/**
 * Retrofit.create turns this interface into a proxy, so every method here is only a request
 * template. Paths have no leading slash, so they resolve against the base URL's path. Each
 * returned Observable is cold: nothing is sent until subscription, and every new subscription
 * sends the request again.
 */
public interface TrackerService {


    /**
     * The image arrives as a ready MultipartBody.Part, so the caller chooses its form-field and
     * file name. imageType and userId travel in the query string, not as parts; the enum is
     * written with Retrofit's string conversion, by default its toString value.
     */
    @Multipart
    @POST("vendors/uploadVendorImage")
    Observable<VendorPublicDetails> uploadVendorImage(@Query("imageType") VENDOR_IMAGE_TYPE imageType, @Query("userId") long userId, @Part MultipartBody.Part image);

    /**
     * deviceId goes in the query string while the attribute object is serialized as the body by
     * whatever converter the Retrofit instance registers.
     */
    @PUT("android/updateFuelReadingsAttribute")
    Observable<Device> updateFuelReadingsAttribute(@Query("deviceId") long deviceId, @Body DeviceFuelReadingsAttribute fuelReadingsAttribute);

    @GET("android/updateInfo")
    Observable<AppInfo> getAppInfo(@Query("name") String platform, @Query("packageName") String packageName);

    @Multipart
    @POST("users/updateProfileImage")
    Observable<User> uploadProfileImage(@Part MultipartBody.Part image);

    @PUT("users/{id}/updateFcmToken")
    Observable<User> updateFcmToken(@Path("id") long id, @Body FcmTokenUpdateData fcmTokenUpdateData);

    @FormUrlEncoded
    @POST("session")
    Observable<User> login(@Field("username") String username, @Field("password") String password, @Query("app") String app);

    /**
     * Both time and firstFetch are primitives, so they are always sent, firstFetch as the text
     * true or false.
     */
    @GET("devices/{id}/deviceLastPosition")
    Observable<Position> getDeviceLastPosition(@Path("id") long id, @Query("time") long time, @Query("firstFetch") boolean firstFetch);

    /**
     * List parameters repeat the key, e.g. ids [3, 7] becomes id=3&id=7. Null lists or null
     * creation-time strings are dropped from the URL, so passing null removes that filter, while
     * all and userId, being primitives, are always present.
     */
    @GET("devices")
    Observable<List<Device>> getDevices(@Query("all") boolean all, @Query("userId") long userId, @Query("id") List<Long> ids, @Query("uniqueId") List<String> uniqueId, @Query("fromCreationTime") String fromCreationTime, @Query("toCreationTime") String toCreationTime);

    @GET("devices/{id}/deleteAllPositionsAndEvents")
    Observable<Device> deleteAllPositionsAndEvents(@Path("id") long id);

    @GET("android/deviceUsers")
    Observable<List<User>> getDeviceUsers(@Query("deviceId") long deviceId);

    /**
     * The same Device type serves as request body here and in updateDevice, where the id is also
     * repeated in the path.
     */
    @POST("devices")
    Observable<Device> createDevice(@Body Device device);

    @PUT("devices/changeDeviceOwner")
    Observable<Device> changeDeviceOwner(@Body ChangeDeviceOwner changeDeviceOwner);

    @PUT("devices/extendDeviceExpirationTime")
    Observable<Device> extendDeviceExpirationTime(@Body ExpirationExtendRequest expirationExtendRequest);

    /**
     * enable is always sent, so one call either switches the mode on or off.
     */
    @PUT("devices/{id}/parkingMode")
    Observable<Device> setParkingMode(@Path("id") long id, @Query("enable") boolean enable);

    /**
     * Wrapping in Response<Void> means the Observable emits the reply even for error codes and
     * discards any body; callers must check isSuccessful() rather than rely on onError.
     */
    @DELETE("devices/{id}")
    Observable<Response<Void>> deleteDevice(@Path("id") long id);

    @PUT("devices/{id}")
    Observable<Device> updateDevice(@Path("id") long id, @Body Device device);

    /**
     * Follows the delete pattern: success is judged from the Response status, since no body is
     * read.
     */
    @PUT("devices/{id}/accumulators")
    Observable<Response<Void>> updateDeviceAccumulators(@Path("id") long id, @Body DeviceAccumulators accumulators);

    @PUT("android/deviceUpdateAttributesByEndUser")
    Observable<Device> updateDeviceAttributesByEndUser(@Body DeviceGenericAttributeUpdates deviceGenericAttributeUpdates);

    @GET("calendars")
    Observable<List<Calendar>> getCalendars(@Query("all") boolean all, @Query("userId") long userId);

    @GET("groups")
    Observable<List<Group>> getGroups(@Query("all") boolean all, @Query("userId") long userId);

    @POST("geofences")
    Observable<Geofence> createGeofence(@Body Geofence geofence);

    @DELETE("geofences/{id}")
    Observable<Response<Void>> deleteGeofence(@Path("id") long id);

    @PUT("geofences/{id}")
    Observable<Geofence> updateGeofence(@Path("id") long id, @Body Geofence geofence);

    /**
     * The geofence, computed-attribute, notification, driver and command lists share this
     * five-parameter shape. Because the ids are primitive long, every one is always sent, so
     * callers must supply a value for each even when filtering by only one.
     */
    @GET("geofences")
    Observable<List<Geofence>> getGeofences(@Query("deviceId") long deviceId, @Query("userId") long userId, @Query("groupId") long groupId, @Query("all") boolean all, @Query("refresh") boolean refresh);

    /**
     * Takes no parameters and decodes the body as a list of Typed entries.
     */
    @GET("notifications/types")
    Observable<List<Typed>> getNotificationTypes();

    @GET("attributes/computed")
    Observable<List<Attribute>> getComputedAttributes(@Query("deviceId") long deviceId, @Query("userId") long userId, @Query("groupId") long groupId, @Query("all") boolean all, @Query("refresh") boolean refresh);

    @GET("server/supportedPorts")
    Observable<List<ModelWithPort>> getSupportedPorts();

    @GET("notifications")
    Observable<List<Notification>> getNotifications(@Query("deviceId") long deviceId, @Query("userId") long userId, @Query("groupId") long groupId, @Query("all") boolean all, @Query("refresh") boolean refresh);

    @POST("notifications")
    Observable<Notification> createNotification(@Body Notification notification);

    @DELETE("notifications/{id}")
    Observable<Response<Void>> deleteNotification(@Path("id") long id);

    @PUT("notifications/{id}")
    Observable<Notification> updateNotification(@Path("id") long id, @Body Notification notification);

    @POST("users")
    Observable<User> createUser(@Body User user);

    @DELETE("users/{id}")
    Observable<Response<Void>> deleteUser(@Path("id") long id);

    /**
     * The USER_TYPE enum is written into the query string through Retrofit's string conversion, by
     * default its toString value.
     */
    @GET("users")
    Observable<List<User>> getUsers(@Query("userId") long userId, @Query("userType") USER_TYPE userType);

    @PUT("users/{id}")
    Observable<User> updateUser(@Path("id") long id, @Body User user);

    /**
     * The user id appears in the path while the password change data travels as the body.
     */
    @PUT("users/{id}/resetOwnPassword")
    Observable<User> resetOwnPassword(@Path("id") long id, @Body ResetOwnPasswordData resetOwnPasswordData);

    @GET("users/{id}/generatePublicApiKey")
    Observable<PublicAPIToken> generatePublicApiKey(@Path("id") long id);

    @GET("users/{id}/getUserManager")
    Observable<User> getUserManager(@Path("id") long id);

    /**
     * How the body becomes a String depends on the converters registered on the Retrofit instance,
     * not on this declaration.
     */
    @GET("users/{id}/supportNumber")
    Observable<String> getSupportNumber(@Path("id") long id);

    @PUT("users/updateUserPoints")
    Observable<User> updateUserPoints(@Body PointsRequest pointsRequest);

    @PUT("users/updateExpirationTime")
    Observable<User> updateUserExpirationTime(@Body ExpirationRequest expirationRequest);

    @PUT("users/extendUserExpirationTime")
    Observable<User> extendUserExpirationTime(@Body ExpirationExtendRequest expirationExtendRequest);

    /**
     * Four query values are combined with the path id; app may be null and is then omitted,
     * whereas pieChartOnly and appVersion are always sent.
     */
    @GET("users/{id}/userDevicesState")
    Observable<UserDevicesState> getUserDevicesState(@Path("id") long id, @Query("pieChartOnly") boolean pieChartOnly, @Query("app") String app, @Query("appVersion") long appVersion);

    /**
     * The count is decoded straight into a Long by the configured converter.
     */
    @GET("users/{id}/totalDevicesCount")
    Observable<Long> getTotalDevicesCount(@Path("id") long id);

    @POST("drivers")
    Observable<Driver> createDriver(@Body Driver driver);

    @PUT("drivers/{id}")
    Observable<Driver> updateDriver(@Path("id") long id, @Body Driver driver);

    @GET("drivers")
    Observable<List<Driver>> getDrivers(@Query("deviceId") long deviceId, @Query("userId") long userId, @Query("groupId") long groupId, @Query("all") boolean all, @Query("refresh") boolean refresh);

    @PUT("groups/{id}")
    Observable<Group> updateGroup(@Path("id") long id, @Body Group group);

    @POST("groups")
    Observable<Group> createGroup(@Body Group group);

    @DELETE("groups/{id}")
    Observable<Response<Void>> deleteGroup(@Path("id") long id);

    @GET("commands")
    Observable<List<Command>> getCommands(@Query("deviceId") long deviceId, @Query("userId") long userId, @Query("groupId") long groupId, @Query("all") boolean all, @Query("refresh") boolean refresh);

    /**
     * Shares the path commands/send with sendCommand: GET lists the commands available for a
     * device, POST below submits one Command.
     */
    @GET("commands/send")
    Observable<List<Command>> getDeviceCommandsToSend(@Query("deviceId") long deviceId);

    @POST("commands/send")
    Observable<Command> sendCommand(@Body Command command);

    /**
     * A search sent as PUT so the SearchQuery can travel as a body; the user search below uses the
     * same query type.
     */
    @PUT("android/searchDevice")
    Observable<List<Device>> searchDevices(@Body SearchQuery searchQuery);

    @PUT("android/searchUser")
    Observable<List<User>> searchUsers(@Body SearchQuery searchQuery);

    /**
     * The device ids go as a serialized list in the body rather than as repeated query parameters,
     * so long id lists do not lengthen the URL.
     */
    @PUT("devices/deviceCumPositions")
    Observable<List<DeviceCumPosition>> getDeviceCumPositions(@Body List<Long> deviceIds);

    /**
     * Accept is fixed to JSON here. The report endpoints below instead take it as a per-call
     * argument.
     */
    @GET("positions")
    @Headers("Accept: application/json")
    Observable<List<Position>> getPositions(@Query("deviceId") long deviceId, @Query("id") List<Long> positionIds, @Query("from") String from, @Query("to") String to);

    /**
     * key and filterRandomReading are query values; the raw readings are the body, and the
     * server's computed value comes back as one object.
     */
    @PUT("android/calculateFuelReadings")
    Observable<DeviceFuelReadingAttributeValue> calculateFuelReadings(@Query("key") String key, @Query("filterRandomReading") boolean filterRandomReading, @Body List<DeviceFuelReading> rawFuelReadings);

    @HTTP(method = "DELETE", path = "permissions", hasBody = true)
    Observable<Response<Void>> deletePermissions(@Body LinkedHashMap<String, Long> objectMap);

    /**
     * Takes the same map shape as deletePermissions, so one built map can create or remove the
     * same link.
     */
    @POST("permissions")
    Observable<Response<Void>> createPermissions(@Body LinkedHashMap<String, Long> objectMap);

    @PUT("android/fcmSwitchData")
    Observable<Response<Void>> updateFcmSwitchData(@Body FcmSwitchData fcmSwitchData);

    /**
     * getServer and updateServer use the same path, differing only by method and body.
     */
    @PUT("server")
    Observable<Server> updateServer(@Body Server server);

    @GET("server")
    Observable<Server> getServer();

    @PUT("vendors/getVendorDetails")
    Observable<VendorPublicDetails> getVendorDetails(@Body VendorWhiteRequest vendorDetailsReq);

    /**
     * code travels in the query string; a null code is dropped from the URL.
     */
    @GET("vendors/getVendorDetailsByCode")
    Observable<VendorPublicDetails> getVendorDetailsByCode(@Query("code") String code);

    /**
     * actionBy and old are primitives and always sent; from and to may be null and are then left
     * out.
     */
    @GET("deviceShifts/allTransactions")
    Observable<List<DeviceShift>> getDeviceShiftTransactions(@Query("userId") long userId, @Query("deviceId") long deviceId,
                                                             @Query("actionBy") boolean actionBy, @Query("old") boolean old, @Query("from") String from, @Query("to") String to);

    @PUT("android/getDevicesLocationShareLink")
    Observable<LiveLocationShareResponse> getDevicesLocationShareLink(@Body LiveLocationShareRequest locationShareRequest);

    @PUT("android/logoutWithData")
    Observable<Response<Void>> logoutWithData(@Body LogoutData logoutData);

    /**
     * The two string lists repeat their keys, e.g. transactionType [A, B] becomes
     * transactionType=A&transactionType=B.
     */
    @GET("pointsTransactions/allTransactions")
    Observable<List<PointsTransaction>> getPointsTransactions(@Query("userId") long userId, @Query("deviceId") long deviceId,
                                                              @Query("actionBy") boolean actionBy, @Query("from") String from, @Query("to") String to,
                                                              @Query("transactionType") List<String> transactionType,
                                                              @Query("transactionPurpose") List<String> transactionPurpose);

    /**
     * The Accept header is chosen per call, and a null value omits the header. The Response
     * wrapper lets callers read headers and status of the reply; non-2xx codes arrive as a
     * Response, not as an error.
     */
    @GET("reports/stops")
    Observable<Response<List<StopReport>>> getStopsReport(@Header("Accept") String accept, @Query("deviceId") List<Long> deviceIds, @Query("groupId") List<Long> groupIds, @Query("mail") boolean mail, @Query("from") String from, @Query("to") String to);

    /**
     * Filters by one userId and the all flag instead of id lists, but keeps the per-call Accept
     * header and Response wrapper of the other reports.
     */
    @GET("reports/deviceBaseReport")
    Observable<Response<List<DeviceBaseReport>>> getDeviceBaseReport(@Header("Accept") String accept, @Query("userId") long userId, @Query("mail") boolean mail, @Query("all") boolean all, @Query("from") String from, @Query("to") String to);

    @GET("reports/usersAndDevicesBasic")
    Observable<Response<List<UserAndDeviceBaseReport>>> getUsersAndDevicesBaseReport(@Header("Accept") String accept, @Query("userId") long userId, @Query("mail") boolean mail, @Query("all") boolean all, @Query("from") String from, @Query("to") String to);

    @GET("reports/route")
    Observable<Response<List<Position>>> getRouteReport(@Header("Accept") String accept, @Query("deviceId") List<Long> deviceIds, @Query("groupId") List<Long> groupIds, @Query("mail") boolean mail, @Query("from") String from, @Query("to") String to);

    /**
     * Like the stops report plus timeSlot, which is omitted from the URL when null; acDuration and
     * summary below follow the same pattern.
     */
    @GET("reports/ignitionDuration")
    Observable<Response<List<IgnitionDurationReport>>> getIgnitionDurationReport(@Header("Accept") String accept, @Query("deviceId") List<Long> deviceIds, @Query("groupId") List<Long> groupIds, @Query("mail") boolean mail, @Query("from") String from, @Query("to") String to, @Query("timeSlot") String timeSlot);

    /**
     * type is a list, so several event kinds are requested as repeated type parameters.
     */
    @GET("reports/events")
    Observable<Response<List<Event>>> getEventsReport(@Header("Accept") String accept, @Query("deviceId") List<Long> deviceIds, @Query("groupId") List<Long> groupIds, @Query("type") List<String> type, @Query("mail") boolean mail, @Query("from") String from, @Query("to") String to);

    @GET("reports/acDuration")
    Observable<Response<List<AcDurationReport>>> getAcDurationReports(@Header("Accept") String accept, @Query("deviceId") List<Long> deviceIds, @Query("groupId") List<Long> groupIds, @Query("mail") boolean mail, @Query("from") String from, @Query("to") String to, @Query("timeSlot") String timeSlot);

    @GET("reports/summary")
    Observable<Response<List<SummaryReport>>> getSummaryReport(@Header("Accept") String accept, @Query("deviceId") List<Long> deviceIds, @Query("groupId") List<Long> groupIds, @Query("mail") boolean mail, @Query("from") String from, @Query("to") String to, @Query("timeSlot") String timeSlot);

    @GET("reports/positions")
    Observable<Response<List<Position>>> getPositionsReport(@Header("Accept") String accept, @Query("deviceId") List<Long> deviceIds, @Query("groupId") List<Long> groupIds, @Query("mail") boolean mail, @Query("from") String from, @Query("to") String to);

    @GET("reports/trips")
    Observable<Response<List<TripReport>>> getTripsReport(@Header("Accept") String accept, @Query("deviceId") List<Long> deviceIds, @Query("groupId") List<Long> groupIds, @Query("mail") boolean mail, @Query("from") String from, @Query("to") String to);

    /**
     * Unlike the report endpoints above, it takes no Accept argument and no Response wrapper, so a
     * failed reply surfaces through onError and the body decodes as a single RouteDetails.
     */
    @GET("reports/routeWithStops")
    Observable<RouteDetails> getRouteWithStops(@Query("deviceId") long deviceId, @Query("from") String from, @Query("to") String to);


}
