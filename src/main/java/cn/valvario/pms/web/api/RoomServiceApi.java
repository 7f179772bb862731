/*
 * Declares Retrofit endpoints for room services and the service groups that hold them: creating,
 * updating and deleting services, listing available or all services, creating, querying, updating
 * and deleting groups, and listing groups with their services filtered by disabled state. Every
 * call sends the token and hotel id headers, and each returns an RxJava Observable that performs
 * its request when subscribed. Request objects go out as the body through the Retrofit converter,
 * and ids for deletes travel in the URL path.
 */
package cn.valvario.pms.web.api;

import io.reactivex.Observable;

import cn.valvario.pms.web.request.roomservice.AddServiceGroupRequest;
import cn.valvario.pms.web.request.roomservice.AddServiceRequest;
import cn.valvario.pms.web.request.roomservice.UpdateServiceGroupRequest;
import cn.valvario.pms.web.request.roomservice.UpdateServiceRequest;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.roomservice.AddServiceResponse;
import cn.valvario.pms.web.response.roomservice.DelServiceResponse;
import cn.valvario.pms.web.response.roomservice.RoomServicesResponse;
import cn.valvario.pms.web.response.roomservice.ServiceGroupResponse;
import cn.valvario.pms.web.response.roomservice.ServiceGroupServiceResponse;
import cn.valvario.pms.web.response.roomservice.UpdateServiceResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The two delete paths differ in shape: delService posts to services/del/{serviceId}, but
 * delServiceGroup posts to servicecats/{cat_id} with no del segment, so deleting group 4 posts to
 * servicecats/4 with no body. The three group write methods return bare BaseResponse rather than a
 * typed response. roomServices and roomServicesAll share RoomServicesResponse and differ only by
 * path. In serviceGroupServiceAll the disabled flag is a boxed Boolean: null makes Retrofit omit
 * the parameter entirely, while true or false is sent as disabled=true or disabled=false.
 */
public interface RoomServiceApi {
    /**
     * 增加房间服务
     */
    @POST("v1.0/api/services/create")
    Observable<AddServiceResponse> addService(@Header("x-morequick-token") String token,
                                     @Header("hotelid") int hotelId,
                                     @Body AddServiceRequest addServiceRequest);

    /**
     * 修改房间服务
     */
    @POST("v1.0/api/services/update")
    Observable<UpdateServiceResponse> updateService(@Header("x-morequick-token") String token,
                                           @Header("hotelid") int hotelId,
                                           @Body UpdateServiceRequest updateServiceRequest);

    /**
     * 删除房间服务
     */
    @POST("v1.0/api/services/del/{serviceId}")
    Observable<DelServiceResponse> delService(@Header("x-morequick-token") String token,
                                     @Header("hotelid") int hotelId,
                                     @Path("serviceId") int serviceId);

    /**
     * 查询可用房间服务
     */
    @GET("v1.0/api/services/available")
    Observable<RoomServicesResponse> roomServices(@Header("x-morequick-token") String token,
                                         @Header("hotelid") int hotelId);

    /**
     * 查询全部禁用启用
     */
    @GET("v1.0/api/services")
    Observable<RoomServicesResponse> roomServicesAll(@Header("x-morequick-token") String token,
                                            @Header("hotelid") int hotelId);

    /**
     * 添加服务组
     */
    @POST("v1.0/api/servicecats/create")
    Observable<BaseResponse> addServiceGroup(@Header("x-morequick-token") String token,
                                    @Header("hotelid") int hotelId,
                                    @Body AddServiceGroupRequest addServiceGroupRequest);


    /**
     * 查询服务组
     */
    @GET("v1.0/api/servicecats/query")
    Observable<ServiceGroupResponse> serviceGroup(@Header("x-morequick-token") String token,
                                         @Header("hotelid") int hotelId,
                                         @Query("cat_id") int cat_id);

    /**
     * 删除服务组
     */
    @POST("v1.0/api/servicecats/{cat_id}")
    Observable<BaseResponse> delServiceGroup(@Header("x-morequick-token") String token,
                                    @Header("hotelid") int hotelId,
                                    @Path("cat_id") int cat_id);

    /**
     * 修改服务组
     */
    @POST("v1.0/api/servicecats/update")
    Observable<BaseResponse> updateServiceGroup(@Header("x-morequick-token") String token,
                                       @Header("hotelid") int hotelId,
                                       @Body UpdateServiceGroupRequest updateServiceGroupRequest);

    /**
     * 查找是否启用与禁用服务分组
     */
    @GET("v1.0/api/servicecats/services")
    Observable<ServiceGroupServiceResponse> serviceGroupServiceAll(@Header("x-morequick-token") String token,
                                                          @Header("hotelid") int hotelId,
                                                          // 是否禁用
                                                          @Query("disabled") Boolean disabled);
}
