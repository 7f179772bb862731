/*
 * Contact with a name, an office and a netName, extending AbIndexable and giving its name as the
 * index name. All three fields are optional: the one-argument and no-argument constructors leave
 * the rest null.
 */
package cn.valvario.pms.entity.contact;

import cn.valvario.pms.entity.base.AbIndexable;

public class Contact extends AbIndexable {
    private String name;
    private String office;
    private String netName;


    public Contact(String name) {
        this.name = name;
    }

    public Contact() {
    }

    public Contact(String name, String office, String netName) {
        this.name = name;
        this.office = office;
        this.netName = netName;
    }

    /**
     * Returns the name unchanged, so a contact built with the no-argument constructor gives null
     * until setName is called.
     */
    @Override
    public String getIndexName() {
        return name;
    }


    public String getName() {
        return name;
    }

    public String getNetName() {
        return netName;
    }

    public String getOffice() {
        return office;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNetName(String netName) {
        this.netName = netName;
    }

    public void setOffice(String office) {
        this.office = office;
    }

    @Override
    public String toString() {
        return "Contact{" +
                "name='" + name + '\'' +
                ", office='" + office + '\'' +
                ", netName='" + netName + '\'' +
                '}';
    }


}
