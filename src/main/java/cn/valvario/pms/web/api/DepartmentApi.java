package cn.valvario.pms.web.api;

import io.reactivex.Observable;

import cn.valvario.pms.web.request.department.AddDepartmentRequest;
import cn.valvario.pms.web.request.department.UpdateDepartmentRequest;
import cn.valvario.pms.web.response.department.AddDepartmentResponse;
import cn.valvario.pms.web.response.department.DeleteDepartmentResponse;
import cn.valvario.pms.web.response.department.DepartmentResponse;
import cn.valvario.pms.web.response.department.UpdateDepartmentResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 类描述：折扣  部门  相关
 */


public interface DepartmentApi {

    /**
     * 获取酒店设置的部门列表
     *
     * @param hotelid           酒店ID
     */
    @GET("v1.0/api/departments")
    Observable<DepartmentResponse> departments(@Header("x-morequick-token") String x_morequick_token, @Header("hotelid") int hotelid);

    /**
     * 删除酒店设置的部门列表中的部门
     *
     * @param hotelid           酒店ID
     */
    @POST("v1.0/api/departments/del/{departmentId}")
    Observable<DeleteDepartmentResponse> deleteDepartment(@Header("x-morequick-token") String x_morequick_token, @Header("hotelid") int hotelid, @Path("departmentId") int departmentId);

    /**
     * 更新酒店设置的部门列表中的部门
     *
     * @param hotelid           酒店ID
     */
    @POST("v1.0/api/departments/update")
    Observable<UpdateDepartmentResponse> updateDepartment(@Header("x-morequick-token") String x_morequick_token, @Header("hotelid") int hotelid, @retrofit2.http.Body UpdateDepartmentRequest updateDepartmentRequest);

    /**
     * 新增酒店设置的部门
     *
     * @param hotelid           酒店ID
     */
    @POST("v1.0/api/departments/create")
    Observable<AddDepartmentResponse> addDepartment(@Header("x-morequick-token") String x_morequick_token, @Header("hotelid") int hotelid, @retrofit2.http.Body AddDepartmentRequest addDepartmentRequest);

}
