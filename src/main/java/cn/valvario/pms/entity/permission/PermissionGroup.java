package cn.valvario.pms.entity.permission;

import java.util.ArrayList;

/**
 * A named group of privileges. The list is an ArrayList so it can go into an intent as a
 * parcelable list extra.
 */
public class PermissionGroup {
    private String name;
    private ArrayList<Permission> privileges;

    public String getName() {
        return name;
    }

    public ArrayList<Permission> getPrivileges() {
        return privileges;
    }
}
