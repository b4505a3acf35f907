/*
 * Declares the app-facing set of server calls as one interface, each returning an RxJava
 * Observable that emits the result. The calls line up with the endpoints declared in
 * TrackerService in this document, but several take higher-level arguments. login takes one
 * LoginCredential where TrackerService takes username, password and app strings. deleteUser,
 * deleteDevice, deleteGeofence, deleteNotification and deleteGroup take the whole model where
 * TrackerService takes only its id in the path. The report calls keep TrackerService's order, with
 * the Accept header first.
 */
package api;

import retrofit2.Response;

import io.reactivex.Observable;

import in.velnovik.android.gpstracker.mvp.model.AcDurationReport;
import in.velnovik.android.gpstracker.mvp.model.AppInfo;
import in.velnovik.android.gpstracker.mvp.model.AppInfoRequest;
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
import in.velnovik.android.gpstracker.mvp.model.LoginCredential;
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

import okhttp3.MultipartBody;

/**
 * Server calls, each returning an Observable for the result. Calls typed Observable<Response<...>>
 * deliver the whole response, so the caller reads the status code and body itself; Response<Void>
 * marks calls whose body carries nothing.
 */
public interface ApiClient {
    Observable<Command> sendCommand(Command command);
    /**
     * Takes one AppInfoRequest, while the matching TrackerService endpoint takes separate name and
     * packageName query strings.
     */
    Observable<AppInfo> getAppInfo(AppInfoRequest request);
    /**
     * Same three arguments as the multipart endpoint in TrackerService: image type and user id as
     * query values, the image as the only part.
     */
    Observable<VendorPublicDetails> uploadVendorImage(
            VENDOR_IMAGE_TYPE imageType,
            long userId,
            MultipartBody.Part image
    );
    Observable<Device> deleteAllPositionsAndEvents(long deviceId);
    Observable<Device> setParkingMode(long deviceId, boolean enable);
    Observable<List<User>> getDeviceUsers(long deviceId);
    /**
     * Neither this call nor TrackerService's uploadProfileImage names a user; only the image part
     * is sent.
     */
    Observable<User> updateUserProfile(MultipartBody.Part image);
    /**
     * Takes the whole User, where the TrackerService delete takes only a long id in the path.
     */
    Observable<Response<Void>> deleteUser(User user);
    Observable<User> updateUserDetails(User user);
    Observable<List<User>> searchUsers(SearchQuery searchQuery);
    /**
     * The USER_TYPE value matches the userType query that TrackerService's getUsers sends beside
     * userId.
     */
    Observable<List<User>> getUsersByType(
            long userId,
            USER_TYPE type
    );
    /**
     * TrackerService's userDevicesState endpoint also requires app and appVersion queries, which
     * this signature does not take.
     */
    Observable<UserDevicesState> getUserDevicesState(long userId, boolean pieChartOnly);
    Observable<User> addUser(User user);
    Observable<User> getUserManager(User user);
    /**
     * TrackerService's login sends username and password as form fields and app as a query
     * parameter; here all of them arrive inside one LoginCredential.
     */
    Observable<User> login(LoginCredential loginCredential);
    /**
     * TrackerService puts the user id in the path, so this call takes the User rather than a bare
     * id.
     */
    Observable<User> updateFcmToken(User user,
                                    FcmTokenUpdateData fcmTokenUpdateData);
    Observable<User> resetPassword(
            User user,
            ResetOwnPasswordData resetOwnPasswordData
    );
    /**
     * Takes an ExpirationRequest, the body type of TrackerService's updateExpirationTime endpoint.
     * extendUserExpiration below takes the different ExpirationExtendRequest, so the two calls are
     * not interchangeable.
     */
    Observable<User> extendExpiration(ExpirationRequest request);
    Observable<User> extendUserExpiration(ExpirationExtendRequest request);
    /**
     * The shown code gives no format for the from and to strings; callers must match whatever the
     * server accepts.
     */
    Observable<List<Position>> getPositionsHistory(
            long deviceId,
            List<Long> positionIds,
            String from,
            String to
    );
    /**
     * Matches TrackerService's routeWithStops report: one device id, no Accept header or mail
     * flag, and a single RouteDetails rather than a wrapped list.
     */
    Observable<RouteDetails> getRouteDetails(
            long deviceId,
            String fromDate,
            String toDate
    );

    /**
     * The report calls keep the same parameter order: Accept header, device or group ids, mail
     * flag, then from and to.
     */
    Observable<Response<List<DeviceBaseReport>>> getDeviceBaseReports(
            String accept,
            long userId,
            boolean mail,
            boolean all,
            String from,
            String to
    );

    /**
     * TrackerService sends these ids as a JSON array in a PUT body, not as query values.
     */
    Observable<List<DeviceCumPosition>> getPositionList(
            List<Long> deviceIds
    );

    /**
     * Time and firstFetch are primitives in TrackerService's deviceLastPosition endpoint, so both
     * go out with the device id on every call.
     */
    Observable<Position> getPosition(
            long deviceId,
            long time,
            boolean firstFetch
    );

    /**
     * The List parameters become repeated id and uniqueId query values. all and userId are
     * primitives and so are always sent.
     */
    Observable<List<Device>> getDevices(
            boolean all,
            long userId,
            List<Long> deviceIds,
            List<String> uniqueIds,
            String fromCreationTime,
            String toCreationTime
    );
    Observable<Device> updateDevice(Device device);

    Observable<Device> addDevice(Device device);
    Observable<Device> updateDeviceAttributes(DeviceGenericAttributeUpdates updates);
    /**
     * Takes the whole Device, while the TrackerService endpoint takes only a deviceId query plus
     * the readings attribute as body.
     */
    Observable<Device> updateDeviceFuelReadings(
            Device device,
            DeviceFuelReadingsAttribute fuelReadings
    );
    /**
     * The ChangeDeviceOwner object is the whole PUT body; no id goes in the path.
     */
    Observable<Device> changeDeviceOwner(ChangeDeviceOwner changeDeviceOwner);
    /**
     * Uses the same ExpirationExtendRequest type as extendUserExpiration but matches the device
     * expiration endpoint in TrackerService.
     */
    Observable<Device> extendDeviceExpiration(ExpirationExtendRequest expirationRequest);
    Observable<Response<Void>> deleteDevice(Device device);
    /**
     * TrackerService serves this list from a GET on commands/send, the same path that sendCommand
     * posts to.
     */
    Observable<List<Command>> getCommandsForDevice(long deviceId);
    /**
     * The only List<Typed> endpoint in TrackerService is the notification types list.
     */
    Observable<List<Typed>> getTypes();
    /**
     * The server answers with a bare string rather than a model object.
     */
    Observable<String> getSupportNumber(long userId);

    /**
     * Only the AC duration, summary and ignition duration reports take a time slot. The stop, trip
     * and event reports do not.
     */
    Observable<Response<List<AcDurationReport>>> getAcDurationReports(
            String accept,
            List<Long> deviceIds,
            List<Long> groupIds,
            boolean mail,
            String from,
            String to,
            String timeSlot
    );

    /**
     * Like the trip, route and positions reports, this one has no time slot. Device and group ids
     * are both lists, so either may carry several values.
     */
    Observable<Response<List<StopReport>>> getStopReports(
            String accept,
            List<Long> deviceIds,
            List<Long> groupIds,
            boolean mail,
            String from,
            String to
    );

    /**
     * Has exactly the same parameter list as getAcDurationReports, with the time slot last.
     */
    Observable<Response<List<SummaryReport>>> getSummaryReports(
            String accept,
            List<Long> deviceIds,
            List<Long> groupIds,
            boolean mail,
            String from,
            String to,
            String timeSlot
    );

    Observable<Response<List<IgnitionDurationReport>>> getIgnitionDurationReports(
            String accept,
            List<Long> deviceIds,
            List<Long> groupIds,
            boolean mail,
            String from,
            String to,
            String timeSlot
    );

    Observable<Response<List<TripReport>>> getTripReports(
            String accept,
            List<Long> deviceIds,
            List<Long> groupIds,
            boolean mail,
            String from,
            String to
    );

    /**
     * typeCodes is the only extra filter among the report calls and sits before mail; passing
     * lists in the wrong slot still compiles.
     */
    Observable<Response<List<Event>>> getEvents(
            String accept,
            List<Long> deviceIds,
            List<Long> groupIds,
            List<String> typeCodes,
            boolean mail,
            String from,
            String to
    );

    /**
     * actionBy and old are primitives, so both flags are always sent. The from and to strings pass
     * through unchanged.
     */
    Observable<List<DeviceShift>> getDeviceShifts(
            long userId,
            long deviceId,
            boolean actionBy,
            boolean old,
            String from,
            String to
    );

    /**
     * Same parameter order as getDeviceBaseReports: a single userId instead of id lists, then mail
     * before all.
     */
    Observable<Response<List<UserAndDeviceBaseReport>>> getUserAndDeviceReports(
            String accept,
            long userId,
            boolean mail,
            boolean all,
            String from,
            String to
    );
    Observable<Server> getServer();
    Observable<Server> updateServer(Server server);
    /**
     * getGeofences, getAttributes, getNotifications, getDrivers and getCommands all take deviceId,
     * userId, groupId, all and refresh in this order. The three longs are easy to swap without a
     * compile error.
     */
    Observable<List<Geofence>> getGeofences(
            long deviceId,
            long userId,
            long groupId,
            boolean all,
            boolean refresh
    );

    /**
     * Takes the Geofence, although the TrackerService delete uses only its id in the path.
     */
    Observable<Response<Void>> deleteGeofence(Geofence geofence);

    /**
     * The matching TrackerService endpoint lists computed attributes.
     */
    Observable<List<Attribute>> getAttributes(
            long deviceId,
            long userId,
            long groupId,
            boolean all,
            boolean refresh
    );

    /**
     * The accumulators go as the PUT body with the id in the path. The Void response leaves
     * success to the status code.
     */
    Observable<Response<Void>> updateDeviceAccumulators(
            long deviceId,
            DeviceAccumulators accumulator
    );

    /**
     * The matching TrackerService endpoint sends the search query as a PUT body, not as query
     * parameters.
     */
    Observable<List<Device>> searchDevices(SearchQuery searchQuery);

    Observable<Geofence> addGeofence(Geofence geofence);
    Observable<Geofence> updateGeofence(Geofence geofence);
    Observable<Response<Void>> deleteNotification(Notification notification);
    Observable<Notification> addNotification(Notification notification);
    Observable<List<Notification>> getNotifications(
            long deviceId,
            long userId,
            long groupId,
            boolean all,
            boolean refresh
    );

    /**
     * The logout data goes as a PUT body, and no model comes back.
     */
    Observable<Response<Void>> logout(LogoutData logoutData);
    /**
     * Matches TrackerService's totalDevicesCount endpoint, whose body is a single number rather
     * than a model.
     */
    Observable<Long> getCount(long userId);
    Observable<Notification> updateNotification(Notification notification);
    Observable<List<ModelWithPort>> getModelsWithPort();
    /**
     * TrackerService sends the VendorWhiteRequest as a PUT body to getVendorDetails and receives
     * the vendor's public details.
     */
    Observable<VendorPublicDetails> whiteListVendor(VendorWhiteRequest request);
    /**
     * LinkedHashMap keeps insertion order, so the entries reach the server in the order they were
     * put; a plain HashMap would lose that order.
     */
    Observable<Response<Void>> deletePermissions(LinkedHashMap<String, Long> permission);
    /**
     * Posts the same map shape that deletePermissions sends as a DELETE body.
     */
    Observable<Response<Void>> createPermissions(LinkedHashMap<String, Long> permission);
    Observable<List<Driver>> getDrivers(
            long deviceId,
            long userId,
            long groupId,
            boolean all,
            boolean refresh
    );
    Observable<Driver> addDriver(Driver driver);
    Observable<Driver> updateDriver(Driver driver);
    /**
     * The key and filter flag go as query values and the raw readings as the body. One computed
     * value comes back, not a list.
     */
    Observable<DeviceFuelReadingAttributeValue> getFuelReadingAttributeValue(
            String key,
            boolean filterRandomReading,
            List<DeviceFuelReading> deviceFuelReadings
    );
    /**
     * TrackerService obtains the token with a GET on the endpoint that generates a public API key
     * for the user id.
     */
    Observable<PublicAPIToken> getPublicApiToken(long userId);
    /**
     * Matches TrackerService's updateUserPoints endpoint, which takes the PointsRequest as body
     * and returns the updated User.
     */
    Observable<User> redeemPoints(PointsRequest pointsRequest);
    /**
     * The type and purpose lists repeat their query name once per element. userId, deviceId and
     * actionBy are primitives and always sent.
     */
    Observable<List<PointsTransaction>> getPointsTransactions(
            long userId,
            long deviceId,
            boolean actionBy,
            String from,
            String to,
            List<String> transactionTypes,
            List<String> transactionPurposes
    );
    /**
     * getPositions and getRouteReports share one signature, so the call name alone selects the
     * endpoint.
     */
    Observable<Response<List<Position>>> getPositions(
            String accept,
            List<Long> deviceIds,
            List<Long> groupIds,
            boolean mail,
            String from,
            String to
    );
    /**
     * TrackerService sends this call to reports/route, while getPositions goes to
     * reports/positions.
     */
    Observable<Response<List<Position>>> getRouteReports(
            String accept,
            List<Long> deviceIds,
            List<Long> groupIds,
            boolean mail,
            String from,
            String to
    );
    /**
     * The code goes as a query value, unlike whiteListVendor, which sends a request body.
     */
    Observable<VendorPublicDetails> getVendorPublicDetailsByCode(String code);
    /**
     * The request goes as a PUT body, and the reply carries the share link data.
     */
    Observable<LiveLocationShareResponse> shareLiveLocation(LiveLocationShareRequest liveLocationShareRequest);
    Observable<Response<Void>> updateFcmSwitch(FcmSwitchData fcmSwitchData);
    /**
     * all comes before userId here and in getGroups, the reverse of their order in
     * getDeviceBaseReports.
     */
    Observable<List<Calendar>> getCalendars(
            boolean all,
            long userId
    );
    Observable<List<Group>> getGroups(
            boolean all,
            long userId
    );
    /**
     * Takes the Group, while TrackerService's delete uses only its id in the path.
     */
    Observable<Response<Void>> deleteGroup(Group group);
    Observable<Group> updateGroup(Group group);
    Observable<Group> addGroup(Group group);
    /**
     * TrackerService lists these from the plain commands path, which is distinct from the
     * commands/send path behind getCommandsForDevice.
     */
    Observable<List<Command>> getCommands(
            long deviceId,
            long userId,
            long groupId,
            boolean all,
            boolean refresh
    );

}
