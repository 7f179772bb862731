// Stand-in for the app's back end, which can't be had here: employees, departments, roles and permissions (EmployeeApi, DepartmentApi, RoleApi, PermissionApi), working on the Store.
package cn.valvario.pms.server;

final class StaffEndpoints {

    static void register(StubServer server) {
    }
}
