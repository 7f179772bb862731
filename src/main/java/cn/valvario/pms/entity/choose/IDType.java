/*
 * An identity document type's numeric id and display name, both fixed when the object is built.
 */
package cn.valvario.pms.entity.choose;

/**
 * 证件类型
 */
public class IDType {
    private int id;
    private String name;

    public IDType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
