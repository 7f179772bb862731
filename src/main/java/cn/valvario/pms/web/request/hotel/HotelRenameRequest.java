/*
 * Holds the replacement name for a hotel rename.
 */
package cn.valvario.pms.web.request.hotel;

/**
 * 酒店改名请求参数
 */
public class HotelRenameRequest {
    /**
     * 新名称
     */
    private String newName;

    public void setNewName(String newName) {
        this.newName = newName;
    }
}
