/*
 * Retrofit endpoints for managing a hotel's staff: list employees, read one employee, edit them,
 * disable them, and assign a department or role. Each method returns an RxJava Observable; with
 * the usual RxJava call adapter, the HTTP request runs only when something subscribes, and again
 * on each new subscription. Every method sends the session token in the x-morequick-token header
 * and the target hotel in the hotelid header, so callers must have both before calling.
 */
package cn.valvario.pms.web.api;

import io.reactivex.Observable;

import cn.valvario.pms.web.request.employee.DepartmentAssignRequest;
import cn.valvario.pms.web.request.employee.EmployeeForbiddenRequest;
import cn.valvario.pms.web.request.employee.EmployeeUpdateRequest;
import cn.valvario.pms.web.request.employee.RoleAssignRequest;
import cn.valvario.pms.web.response.employee.DepartmentAssignResponse;
import cn.valvario.pms.web.response.employee.EmployeeForbiddenResponse;
import cn.valvario.pms.web.response.employee.EmployeeInfoResponse;
import cn.valvario.pms.web.response.employee.EmployeeListResponse;
import cn.valvario.pms.web.response.employee.EmployeeUpdateResponse;
import cn.valvario.pms.web.response.employee.RoleAssignResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface EmployeeApi {

    /**
     * 分配部门
     */
    @POST("v1.0/api/hotelusers/department/assign")
    Observable<DepartmentAssignResponse> departmentAssign(@Header("x-morequick-token") String token,
                                                   @Header("hotelid") int hotelId,
                                                   @Body DepartmentAssignRequest request);
    /**
     * 禁用员工
     */
    @POST("v1.0/api/hotelusers/forbidden")
    Observable<EmployeeForbiddenResponse> employeeForbidden(@Header("x-morequick-token") String token,
                                                     @Header("hotelid") int hotelId,
                                                     @Body EmployeeForbiddenRequest request);
    /**
     * 员工信息详情
     */
    @GET("v1.0/api/hotelusers/query")
    Observable<EmployeeInfoResponse> employeeInfo(@Header("x-morequick-token") String token,
                                           @Header("hotelid") int hotelId,
                                           @Query("user_hotel_id") Integer user_hotel_id);
    /**
     * 员工列表接口
     */
    @GET("v1.0/api/hotelusers")
    Observable<EmployeeListResponse> employeeList(@Header("x-morequick-token") String token,
                                           @Header("hotelid") int hotelId);
    /**
     * 编辑员工接口
     */
    @POST("v1.0/api/hotelusers/update")
    Observable<EmployeeUpdateResponse> employeeUpdate(@Header("x-morequick-token") String token,
                                               @Header("hotelid") int hotelId,
                                               @Body EmployeeUpdateRequest request);
    /**
     * 分配权限接口
     */
    @POST("v1.0/api/hotelusers/role/assign")
    Observable<RoleAssignResponse> roleAssign(@Header("x-morequick-token") String token,
                                       @Header("hotelid") int hotelId,
                                       @Body RoleAssignRequest request);

}
