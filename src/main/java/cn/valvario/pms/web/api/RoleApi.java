/*
 * Declares Retrofit endpoints for hotel roles and their privileges: listing, creating, updating
 * and deleting roles, reading a role's privilege groups, and assigning or removing privileges.
 * Each call carries the token and hotel id headers, and returns an RxJava Observable that makes
 * the request on subscription and emits the parsed response.
 */
package cn.valvario.pms.web.api;

import io.reactivex.Observable;

import cn.valvario.pms.web.request.role.RoleCreateRequest;
import cn.valvario.pms.web.request.role.RolePermissionSetRequest;
import cn.valvario.pms.web.request.role.RoleUpdateRequest;
import cn.valvario.pms.web.response.role.RoleAllResponse;
import cn.valvario.pms.web.response.role.RoleCreateResponse;
import cn.valvario.pms.web.response.role.RoleDeleteResponse;
import cn.valvario.pms.web.response.role.RolePermissionResponse;
import cn.valvario.pms.web.response.role.RolePermissionSetResponse;
import cn.valvario.pms.web.response.role.RoleUpdateResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * roleDelete puts role_id into the URL path, so deleting role 5 posts to roles/del/5 with no body,
 * while rolePermission sends role_id as a query parameter on a GET. Assigning and removing
 * privileges share RolePermissionSetRequest and RolePermissionSetResponse; only the path decides
 * whether the listed privileges are added or taken away, so swapping the two methods would invert
 * the effect.
 */
public interface RoleApi {
    /**
     * 权限分组
     */
    @GET("v1.0/api/roles/privileges")
    Observable<RolePermissionResponse> rolePermission(@Header("x-morequick-token") String token,
                                             @Header("hotelid") int hotelId,
                                             @Query("role_id") int role_id);

    /**
     * 角色删除
     */
    @POST("v1.0/api/roles/del/{role_id}")
    Observable<RoleDeleteResponse> roleDelete(@Header("x-morequick-token") String token,
                                     @Header("hotelid") int hotelId,
                                     @Path("role_id") int role_id);

    /**
     * 角色创建
     */
    @POST("v1.0/api/roles/create")
    Observable<RoleCreateResponse> roleCreate(@Header("x-morequick-token") String token,
                                     @Header("hotelid") int hotelId,
                                     @Body RoleCreateRequest request);

    /**
     * 获取所有角色
     */
    @GET("v1.0/api/roles")
    Observable<RoleAllResponse> roleAll(@Header("x-morequick-token") String token,
                               @Header("hotelid") int hotelId);

    /**
     * 更改角色信息
     */
    @POST("v1.0/api/roles/update")
    Observable<RoleUpdateResponse> roleUpdate(@Header("x-morequick-token") String token,
                                     @Header("hotelid") int hotelId,
                                     @Body RoleUpdateRequest request);

    /**
     * 角色增加权限
     */
    @POST("v1.0/api/roles/privileges/assign")
    Observable<RolePermissionSetResponse> rolePermissionAdd(@Header("x-morequick-token") String token,
                                                   @Header("hotelid") int hotelId,
                                                   @Body RolePermissionSetRequest request);

    /**
     * 角色移除权限
     */
    @POST("v1.0/api/roles/privileges/remove")
    Observable<RolePermissionSetResponse> rolePermissionRemove(@Header("x-morequick-token") String token,
                                                      @Header("hotelid") int hotelId,
                                                      @Body RolePermissionSetRequest request);
}
