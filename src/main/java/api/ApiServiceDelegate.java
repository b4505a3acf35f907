/*
 * Adapts the app's ApiClient interface onto a Retrofit-generated TrackerService proxy, so callers
 * deal with ApiClient names and argument shapes while the proxy builds the HTTP requests. The
 * constructor creates the proxy once and stores it in the only field, and every method then makes
 * exactly one call on it. Most methods pass their arguments straight through. Others reshape them:
 * they pull an id out of an entity, unpack a request object into separate values, or add a fixed
 * package name. No state changes after construction, so calls may come in any order once the
 * object exists.
 */
package api;

import retrofit2.Response;
import retrofit2.Retrofit;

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
 * Implements ApiClient by forwarding every call to one TrackerService, adding no validation,
 * caching, retry or error handling of its own. Each method returns the service's Observable
 * unchanged, so errors and threading are whatever that Observable carries.
 */
public class ApiServiceDelegate implements ApiClient {
    /**
     * The only field, final and assigned once in the constructor. Methods read it but never
     * replace it, so concurrent calls share only the proxy itself.
     */
    private final TrackerService service;

    /**
     * The service is created once here and shared by all methods. A null retrofit fails with a
     * NullPointerException at construction, not on first use.
     */
    public ApiServiceDelegate(Retrofit retrofit) {
        // Retrofit.create returns a dynamic proxy that turns each TrackerService method call into
        // an HTTP request. It uses that interface's annotations together with this Retrofit
        // instance's base URL, converters and call adapters, so the Observable return types depend
        // on how the instance was configured.
        this.service = retrofit.create(TrackerService.class);
    }

    @Override
    public Observable<Response<List<AcDurationReport>>> getAcDurationReports(String accept, List<Long> deviceIds, List<Long> groupIds, boolean mail, String from, String to, String timeSlot) {
        // The Response wrapper gives the caller the HTTP status and headers along with the list.
        // All seven arguments go through in the same order. timeSlot appears only in this report
        // and in the summary and ignition-duration reports.
        return service.getAcDurationReports(accept,deviceIds,groupIds,mail,from,to,timeSlot);
    }

    @Override
    public Observable<List<Attribute>> getAttributes(long deviceId, long userId, long groupId, boolean all, boolean refresh) {
        // The ApiClient name and the service name differ here: attributes are fetched through
        // getComputedAttributes. The five-argument filter (device, user, group, all, refresh) has
        // the same shape as the command, notification, geofence and driver lookups below.
        return service.getComputedAttributes(deviceId,userId,groupId,all,refresh);
    }

    @Override
    public Observable<List<Device>> getDevices(boolean all, long userId, List<Long> deviceIds, List<String> uniqueIds, String fromCreationTime, String toCreationTime) {
        // Both id lists and both creation-time bounds go through unchanged; no defaults are filled
        // in when they are null or empty.
        return service.getDevices(all,userId,deviceIds,uniqueIds,fromCreationTime,toCreationTime);
    }

    @Override
    public Observable<User> addUser(User user) {
        // A new user has no id yet, so it is created by POST.
        return service.createUser(user);
    }

    @Override
    public Observable<User> updateUserProfile(MultipartBody.Part image) {
        // Only the multipart image part is sent. No user id is passed, and the result is the
        // updated User.
        return service.uploadProfileImage(image);
    }

    @Override
    public Observable<Response<Void>> updateDeviceAccumulators(long id, DeviceAccumulators deviceAccumulators) {
        // Accumulators are sent for the device id given separately. No Device object is involved,
        // and the reply has no body.
        return service.updateDeviceAccumulators(id, deviceAccumulators);
    }

    @Override
    public Observable<List<ModelWithPort>> getModelsWithPort() {
        return service.getSupportedPorts();
    }

    @Override
    public Observable<List<DeviceShift>> getDeviceShifts(long userId, long deviceId, boolean actionBy, boolean old, String from, String to) {
        // The method name changes to getDeviceShiftTransactions. The two boolean flags go through
        // in the order actionBy then old.
        return service.getDeviceShiftTransactions(userId,deviceId,actionBy,old,from,to);
    }

    @Override
    public Observable<Geofence> addGeofence(Geofence geofence) {
        return service.createGeofence(geofence);
    }

    @Override
    public Observable<Device> changeDeviceOwner(ChangeDeviceOwner changeDeviceOwner) {
        return service.changeDeviceOwner(changeDeviceOwner);
    }

    @Override
    public Observable<Device> extendDeviceExpiration(ExpirationExtendRequest extendExpirationRequest) {
        return service.extendDeviceExpirationTime(extendExpirationRequest);
    }

    @Override
    public Observable<User> redeemPoints(PointsRequest pointsRequest) {
        // Redeeming maps to the service's updateUserPoints, which returns the User rather than a
        // points transaction.
        return service.updateUserPoints(pointsRequest);
    }

    @Override
    public Observable<User> updateUserDetails(User user) {
        // The id is read from the user and sent next to the whole user, so the target record comes
        // from getId(). A null user throws NullPointerException here, before any request is built.
        return service.updateUser(user.getId(),user);
    }

    @Override
    public Observable<Driver> addDriver(Driver driver) {
        return service.createDriver(driver);
    }

    @Override
    public Observable<List<Device>> searchDevices(SearchQuery searchQuery) {
        return service.searchDevices(searchQuery);
    }

    @Override
    public Observable<VendorPublicDetails> uploadVendorImage(VENDOR_IMAGE_TYPE imageType, long userId, MultipartBody.Part image) {
        return service.uploadVendorImage(imageType,userId,image);
    }

    @Override
    public Observable<Response<Void>> updateFcmSwitch(FcmSwitchData fcmSwitchData) {
        return service.updateFcmSwitchData(fcmSwitchData);
    }

    @Override
    public Observable<Response<List<Position>>> getPositions(String accept, List<Long> deviceIds, List<Long> groupIds, boolean mail, String from, String to) {
        // This ApiClient getPositions maps to the service's getPositionsReport. The service's own
        // getPositions is reached through getPositionsHistory further down, so the two names are
        // crossed between the layers.
        return service.getPositionsReport(accept,deviceIds,groupIds,mail,from,to);
    }

    @Override
    public Observable<VendorPublicDetails> whiteListVendor(VendorWhiteRequest request) {
        // Whitelisting maps to the service's getVendorDetails, and the request object is passed
        // whole.
        return service.getVendorDetails(request);
    }

    @Override
    public Observable<List<DeviceCumPosition>> getPositionList(List<Long> deviceIds) {
        // One list of device ids returns combined device-and-position records in a single call.
        return service.getDeviceCumPositions(deviceIds);
    }

    @Override
    public Observable<Command> sendCommand(Command command) {
        return service.sendCommand(command);
    }

    @Override
    public Observable<Response<Void>> logout(LogoutData logoutData) {
        // Logout goes through logoutWithData with the caller's LogoutData. The reply has no body.
        return service.logoutWithData(logoutData);
    }

    @Override
    public Observable<Device> updateDevice(Device device) {
        // Same pattern as updateUserDetails: the id is taken from device.getId() and the device is
        // also sent as the body.
        return service.updateDevice(device.getId(),device);
    }

    @Override
    public Observable<RouteDetails> getRouteDetails(long deviceId, String fromDate, String toDate) {
        // The route and its stops come back in one RouteDetails for a single device between the
        // two date strings.
        return service.getRouteWithStops(deviceId, fromDate, toDate);
    }

    @Override
    public Observable<Response<List<DeviceBaseReport>>> getDeviceBaseReports(String accept, long userId, boolean mail, boolean all, String from, String to) {
        // Unlike the list-based reports, this one filters by one userId plus mail and all flags,
        // and sends no device or group lists.
        return service.getDeviceBaseReport(accept,userId,mail,all,from,to);
    }

    @Override
    public Observable<List<Command>> getCommands(long deviceId, long userId, long groupId, boolean all, boolean refresh) {
        return service.getCommands(deviceId,userId,groupId,all,refresh);
    }

    @Override
    public Observable<String> getSupportNumber(long id) {
        return service.getSupportNumber(id);
    }

    @Override
    public Observable<List<Calendar>> getCalendars(boolean all, long userId) {
        return service.getCalendars(all,userId);
    }

    @Override
    public Observable<User> extendExpiration(ExpirationRequest request) {
        // Extends a user's expiration through ExpirationRequest. extendUserExpiration below uses
        // ExpirationExtendRequest and a different service method instead.
        return service.updateUserExpirationTime(request);
    }

    @Override
    public Observable<List<Command>> getCommandsForDevice(long id) {
        // Maps to getDeviceCommandsToSend, a per-device list. It differs from getCommands above,
        // which takes the five-argument filter.
        return service.getDeviceCommandsToSend(id);
    }

    @Override
    public Observable<Device> setParkingMode(long deviceId, boolean enable) {
        // The enable flag is passed as given for both turning the mode on and turning it off. The
        // updated Device is returned.
        return service.setParkingMode(deviceId, enable);
    }

    @Override
    public Observable<Group> addGroup(Group group) {
        return service.createGroup(group);
    }

    @Override
    public Observable<Response<List<Position>>> getRouteReports(String accept, List<Long> deviceIds, List<Long> groupIds, boolean mail, String from, String to) {
        return service.getRouteReport(accept,deviceIds,groupIds,mail,from,to);
    }

    @Override
    public Observable<Server> updateServer(Server server) {
        return service.updateServer(server);
    }

    @Override
    public Observable<List<Typed>> getTypes() {
        // getTypes maps to getNotificationTypes. The Typed values are notification types only.
        return service.getNotificationTypes();
    }

    @Override
    public Observable<List<User>> getDeviceUsers(long id) {
        return service.getDeviceUsers(id);
    }

    @Override
    public Observable<DeviceFuelReadingAttributeValue> getFuelReadingAttributeValue(String key, boolean filterRandomReading, List<DeviceFuelReading> deviceFuelReadings) {
        // The whole list of readings goes in with the attribute key and the filter flag. The value
        // that comes back is computed by the service, not here.
        return service.calculateFuelReadings(key,filterRandomReading,deviceFuelReadings);
    }

    @Override
    public Observable<Position> getPosition(long deviceId, long time, boolean firstFetch) {
        // Maps to getDeviceLastPosition. time and firstFetch go through unchanged, and no time
        // conversion happens in this class.
        return service.getDeviceLastPosition(deviceId,time,firstFetch);
    }

    @Override
    public Observable<Server> getServer() {
        return service.getServer();
    }

    @Override
    public Observable<Response<Void>> createPermissions(LinkedHashMap<String, Long> mapLinkedHashMap) {
        // The LinkedHashMap is passed as-is, and its insertion order is the order a converter sees
        // when it iterates the map. deletePermissions below takes the same map shape.
        return service.createPermissions(mapLinkedHashMap);
    }

    @Override
    public Observable<Device> updateDeviceAttributes(DeviceGenericAttributeUpdates deviceGenericAttributeUpdates) {
        // Maps to updateDeviceAttributesByEndUser. Which device is changed comes from the update
        // object, since no separate id is passed.
        return service.updateDeviceAttributesByEndUser(deviceGenericAttributeUpdates);
    }

    @Override
    public Observable<User> extendUserExpiration(ExpirationExtendRequest extendExpirationRequest) {
        return service.extendUserExpirationTime(extendExpirationRequest);
    }

    @Override
    public Observable<Response<Void>> deletePermissions(LinkedHashMap<String, Long> mapLinkedHashMap) {
        return service.deletePermissions(mapLinkedHashMap);
    }

    @Override
    public Observable<Response<List<SummaryReport>>> getSummaryReports(String accept, List<Long> deviceIds, List<Long> groupIds, boolean mail, String from, String to, String timeSlot) {
        return service.getSummaryReport(accept,deviceIds,groupIds,mail,from,to,timeSlot);
    }

    @Override
    public Observable<PublicAPIToken> getPublicApiToken(long userId) {
        // Maps to generatePublicApiKey, which suggests each call may produce a token rather than
        // read an existing one.
        return service.generatePublicApiKey(userId);
    }

    @Override
    public Observable<Device> updateDeviceFuelReadings(Device device, DeviceFuelReadingsAttribute deviceFuelReadingsAttribute) {
        // Only device.getId() is used; the rest of the Device is not sent. The body is the
        // fuel-readings attribute.
        return service.updateFuelReadingsAttribute(device.getId(),deviceFuelReadingsAttribute);
    }

    @Override
    public Observable<List<Notification>> getNotifications(long deviceId, long userId, long groupId, boolean all, boolean refresh) {
        return service.getNotifications(deviceId,userId,groupId,all,refresh);
    }

    @Override
    public Observable<Device> addDevice(Device device) {
        return service.createDevice(device);
    }

    @Override
    public Observable<Response<List<Event>>> getEvents(String accept, List<Long> deviceIds, List<Long> groupIds, List<String> typeCodes, boolean mail, String from, String to) {
        // The only report that also takes typeCodes. They go between groupIds and mail in the
        // service argument order.
        return service.getEventsReport(accept,deviceIds,groupIds,typeCodes,mail,from,to);
    }

    @Override
    public Observable<Response<Void>> deleteGroup(Group group) {
        // Only the group's id is sent; the rest of the object is ignored. This is the same pattern
        // used by deleteUser, deleteDevice, deleteNotification and deleteGeofence.
        return service.deleteGroup(group.getId());
    }

    @Override
    public Observable<Response<List<StopReport>>> getStopReports(String accept, List<Long> deviceIds, List<Long> groupIds, boolean mail, String from, String to) {
        return service.getStopsReport(accept,deviceIds,groupIds,mail,from,to);
    }

    @Override
    public Observable<Driver> updateDriver(Driver driver) {
        return service.updateDriver(driver.getId(),driver);
    }

    @Override
    public Observable<List<PointsTransaction>> getPointsTransactions(long userId, long deviceId, boolean actionBy, String from, String to, List<String> transactionTypes, List<String> transactionPurposes) {
        // Both string lists filter the transactions and go through without any check for null or
        // empty.
        return service.getPointsTransactions(userId, deviceId, actionBy, from, to, transactionTypes, transactionPurposes);
    }

    @Override
    public Observable<Notification> updateNotification(Notification notification) {
        return service.updateNotification(notification.getId(),notification);
    }

    @Override
    public Observable<Response<List<IgnitionDurationReport>>> getIgnitionDurationReports(String accept, List<Long> deviceIds, List<Long> groupIds, boolean mail, String from, String to, String timeSlot) {
        return service.getIgnitionDurationReport(accept,deviceIds,groupIds,mail,from,to,timeSlot);
    }

    @Override
    public Observable<AppInfo> getAppInfo(AppInfoRequest appInfoRequest) {
        // The request object is not sent. Only its name and package name are read and passed as
        // two separate arguments.
        return service.getAppInfo(appInfoRequest.getName(),appInfoRequest.getPackageName());
    }

    @Override
    public Observable<Response<List<TripReport>>> getTripReports(String accept, List<Long> deviceIds, List<Long> groupIds, boolean mail, String from, String to) {
        return service.getTripsReport(accept,deviceIds,groupIds,mail,from,to);
    }

    @Override
    public Observable<Response<Void>> deleteUser(User user) {
        return service.deleteUser(user.getId());
    }

    @Override
    public Observable<List<User>> searchUsers(SearchQuery searchQuery) {
        return service.searchUsers(searchQuery);
    }

    @Override
    public Observable<UserDevicesState> getUserDevicesState(long userId, boolean pieChartOnly) {
        // Only the user id and pie-chart flag come from the caller. The package name and the
        // numeric argument are fixed here, so every caller sends the same values. The package name
        // must stay equal to the one sent by login below.
        return service.getUserDevicesState(userId,pieChartOnly, "com.tpgpstrack.esszie.gpstracker",50501587L);
    }

    @Override
    public Observable<Long> getCount(long userId) {
        // Maps to getTotalDevicesCount and emits a single Long for the user.
        return service.getTotalDevicesCount(userId);
    }

    @Override
    public Observable<User> resetPassword(User user, ResetOwnPasswordData data) {
        // The user supplies only the id. The new-password data travels separately as the body.
        return service.resetOwnPassword(user.getId(),data);
    }

    @Override
    public Observable<List<Position>> getPositionsHistory(long deviceId, List<Long> ids, String from, String to) {
        // Maps to the service's getPositions, a raw history for one device plus optional position
        // ids. It is not the report behind this class's getPositions.
        return service.getPositions(deviceId,ids,from,to);
    }

    @Override
    public Observable<Response<Void>> deleteDevice(Device device) {
        return service.deleteDevice(device.getId());
    }

    @Override
    public Observable<Notification> addNotification(Notification notification) {
        return service.createNotification(notification);
    }

    @Override
    public Observable<Device> deleteAllPositionsAndEvents(long id) {
        // Clears the device's stored positions and events by id and returns the resulting Device.
        return service.deleteAllPositionsAndEvents(id);
    }

    @Override
    public Observable<List<Geofence>> getGeofences(long deviceId, long userId, long groupId, boolean all, boolean refresh) {
        return service.getGeofences(deviceId,userId,groupId,all,refresh);
    }

    @Override
    public Observable<User> getUserManager(User user) {
        // Only the user's id is sent, and the manager comes back as a User.
        return service.getUserManager(user.getId());
    }

    @Override
    public Observable<List<User>> getUsersByType(long userId, USER_TYPE userType) {
        // Maps to getUsers with the enum passed unchanged.
        return service.getUsers(userId,userType);
    }

    @Override
    public Observable<Response<Void>> deleteGeofence(Geofence geofence) {
        return service.deleteGeofence(geofence.getId());
    }

    @Override
    public Observable<Response<List<UserAndDeviceBaseReport>>> getUserAndDeviceReports(String accept, long userId, boolean mail, boolean all, String from, String to) {
        // Has the same parameter shape as getDeviceBaseReports but returns combined
        // user-and-device rows.
        return service.getUsersAndDevicesBaseReport(accept,userId,mail,all,from,to);
    }

    @Override
    public Observable<List<Driver>> getDrivers(long deviceId, long userId, long groupId, boolean all, boolean refresh) {
        return service.getDrivers(deviceId,userId,groupId,all,refresh);
    }

    @Override
    public Observable<Group> updateGroup(Group group) {
        return service.updateGroup(group.getId(),group);
    }

    @Override
    public Observable<Response<Void>> deleteNotification(Notification notification) {
        return service.deleteNotification(notification.getId());
    }

    @Override
    public Observable<List<Group>> getGroups(boolean all, long userId) {
        return service.getGroups(all,userId);
    }

    @Override
    public Observable<User> login(LoginCredential loginCredential) {
        // Only the username and password are read from the credential, and a fixed package name is
        // added as a third argument.
        return service.login(loginCredential.getUsername(),loginCredential.getPassword(), "com.tpgpstrack.esszie.gpstracker");
    }

    @Override
    public Observable<VendorPublicDetails> getVendorPublicDetailsByCode(String code) {
        // Looks up vendor details by the code string alone, with no user or session argument.
        return service.getVendorDetailsByCode(code);
    }

    @Override
    public Observable<User> updateFcmToken(User user, FcmTokenUpdateData fcmTokenUpdateData) {
        // The token data is sent for the id taken from the given user, and the updated User is
        // returned.
        return service.updateFcmToken(user.getId(), fcmTokenUpdateData);
    }

    @Override
    public Observable<LiveLocationShareResponse> shareLiveLocation(LiveLocationShareRequest liveLocationShareRequest) {
        // Maps to getDevicesLocationShareLink; the request object is passed whole.
        return service.getDevicesLocationShareLink(liveLocationShareRequest);
    }

    @Override
    public Observable<Geofence> updateGeofence(Geofence geofence) {
        // Same id-plus-body pattern as the other update methods: the geofence's own id selects the
        // record it replaces.
        return service.updateGeofence(geofence.getId(),geofence);
    }
}
