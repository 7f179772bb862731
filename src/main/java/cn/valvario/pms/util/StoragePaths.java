/*
 * Directory path constants, each built by joining a name onto ROOT_DIR with File.separator; on
 * Android, where the separator is "/", USER_IMAGE_DIR is "/PMS/UserImage".
 */
package cn.valvario.pms.util;

import java.io.File;

/**
 * 各种文件地址常量
 */
public final class StoragePaths {


	public static final String ROOT_DIR = File.separator + "PMS"; // 项目根目录
	public static final String USER_IMAGE_DIR = ROOT_DIR + File.separator + "UserImage"; // 用户选取照片缓存目录
	public static final String ROOM_TYPE_IMAGE_DIR = ROOT_DIR + File.separator + "RoomTypeShowImage"; // 房型展示图片和缩略图缓存目录
	public static final String HOTEL_QR_CODE_DIR = ROOT_DIR + File.separator + "HotelQrCode";    //酒店二维码路径
    public static final String PMS_APK_DIR = ROOT_DIR + File.separator + "pmsapk";    //pms 升级包路径

}
