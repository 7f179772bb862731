/*
 * Shows a form for adding or editing an extra charge, chosen by the integer extra
 * ROOM_SERVICE_DETAIL_TYPE. Type 1 starts an empty form dated today with the enable row hidden.
 * Type 2 fills the form from a parcelled OrderRoomService. The activity is the view for three
 * presenters and answers them through the getters and the onServiceAdded, onServiceUpdated and
 * onImageUploaded callbacks. A picture taken or picked through the popup is cropped and compressed
 * to a local file, then uploaded only on submit, and the returned URL is sent with the form. The
 * start and end dates share one date picker, and every pick keeps the start no later than the end.
 */
package cn.valvario.pms.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.functions.Consumer;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.order.OrderRoomService;
import cn.valvario.pms.popupwindow.ImageBehaviorPopupWindow;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.AddServicePresenter;
import cn.valvario.pms.ui.presenter.ImageUploadPresenter;
import cn.valvario.pms.ui.presenter.UpdateServicePresenter;
import cn.valvario.pms.ui.view.GoodsView;
import cn.valvario.pms.ui.view.OrderDetailView;
import cn.valvario.pms.ui.view.TitleView;
import cn.valvario.pms.util.DateUtils;
import cn.valvario.pms.util.DisplayUtils;
import cn.valvario.pms.util.MoneyUtils;
import cn.valvario.pms.util.StoragePaths;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.kyleduo.switchbutton.SwitchButton;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 添加杂费、编辑杂费界面
 */
public class RoomServiceDetailActivity extends BaseActivity implements ImageBehaviorPopupWindow.Listener, OrderDetailView, TitleView, GoodsView {
    @BindView(R.id.fl_room_service_detail_root)
    FrameLayout flRoot;
    @BindView(R.id.tv_room_service_detail_title)
    TextView tvTitle;
    @BindView(R.id.et_room_service_detail_service_name)
    EditText etServiceName;
    @BindView(R.id.et_room_service_detail_service_price)
    EditText etServicePrice;
    @BindView(R.id.tv_room_service_detail_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_room_service_detail_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_room_service_detail_enable)
    LinearLayout llEnable;
    @BindView(R.id.sb_room_service_detail_enable)
    SwitchButton sbEnable;
    @BindView(R.id.et_room_service_detail_remark)
    EditText etRemark;
    @BindView(R.id.iv_room_service_detail_cover_picture)
    ImageView ivCoverPicture;
    /**
     * servicePresenter also receives the permission and compression subscriptions through
     * addDisposable.
     */
    private AddServicePresenter servicePresenter;
    private UpdateServicePresenter updateServicePresenter;
    private ImageUploadPresenter uploadPresenter;
    private RxPermissions rxPermissions;
    private ImageBehaviorPopupWindow imagePopup;
    /**
     * Null in add mode, or in edit mode when the extra is missing; getServiceId falls back to -1
     * then.
     */
    private OrderRoomService roomService;
    /**
     * Both calendars start at the current time. onCreate and the date picker replace them, and the
     * two date text views are refreshed from them after each change.
     */
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();
    private TimePickerView timePicker;
    /**
     * Set by time() before the picker opens, so the shared picker callback knows which calendar a
     * pick belongs to.
     */
    private boolean isStartTimeSelected;
    /**
     * Remote picture URL sent with the form. It comes either from the service being edited or from
     * onImageUploaded.
     */
    private String picUrl;
    /**
     * Path of the compressed local picture that is waiting for upload. While it names an existing
     * file, sure() uploads before submitting.
     */
    private String localPicPath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_service_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These presenters are given view interfaces that this activity implements through the
        // getters and callbacks below.
        servicePresenter = new AddServicePresenter(this, this);
        updateServicePresenter = new UpdateServicePresenter(this, this);
        uploadPresenter = new ImageUploadPresenter(this);
        rxPermissions = new RxPermissions(this);
        imagePopup = new ImageBehaviorPopupWindow(this);
        imagePopup.setGravity(Gravity.CENTER);
        // The popup's choices come back through onCamera and onAlbum on this activity.
        imagePopup.listener = this;

        // Type 1 means add and 2 means edit, and dispatchByType reads the same extra to choose a
        // presenter. Any other value leaves the title as it is and the dates at the current time.
        switch (getIntent().getIntExtra("ROOM_SERVICE_DETAIL_TYPE", -1)) {
            case 1: {
                tvTitle.setText(R.string.add_other_expense);
                llEnable.setVisibility(View.GONE);
                Date date = new Date();
                startCalendar.setTime(date);
                endCalendar.setTime(date);
                break;
            }
            case 2: {
                tvTitle.setText(R.string.edit_other_expense);
                roomService = getIntent().getParcelableExtra("ROOM_SERVICE_DETAIL");
                // If the parcelable is missing, the form stays empty and getServiceId returns -1.
                if (roomService != null) {
                    etServiceName.setText(roomService.getServiceName() == null ? "" : roomService.getServiceName());
                    etServicePrice.setText(MoneyUtils.formatDecimal(roomService.getServicePrice()));
                    etRemark.setText(roomService.getDesc() == null ? "" : roomService.getDesc());
                    picUrl = roomService.getServicePicUrl();
                    Glide.with(this)
                            .load(picUrl)
                            .apply(
                                    new RequestOptions()
                                            .centerCrop()
                                            .placeholder(R.drawable.default_img)
                                            .error(R.drawable.default_img)
                                            .priority(Priority.HIGH)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            )
                            .into(ivCoverPicture);
                    // The begin time and the updated-at time are applied only together. If either
                    // is null, both calendars keep the current time.
                    if (roomService.getBeginTime() != null && roomService.getUpdatedAt() != null) {
                        startCalendar.setTime(roomService.getBeginTime());
                        endCalendar.setTime(roomService.getUpdatedAt());
                    }
                    // The switch shows the inverse of the disabled flag, and getDisabledFlag maps it
                    // back.
                    sbEnable.setChecked(!roomService.isDisabled());
                }
                break;
            }
        }

        // Both views are filled here because the picker callback only updates them after a pick.
        tvStartTime.setText(DateUtils.formatDate(startCalendar.getTime(), "yyyy-MM-dd"));
        tvEndTime.setText(DateUtils.formatDate(endCalendar.getTime(), "yyyy-MM-dd"));

        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                try {
                    if (isStartTimeSelected) {
                        startCalendar.setTime(date);
                        // A start after the end pushes the end to 12:00 on the following day.
                        // Example: a start on the 10th with an end on the 8th gives an end of the
                        // 11th at 12:00. Calendar is lenient by default, so day 31 plus one rolls
                        // into the next month.
                        if (startCalendar.compareTo(endCalendar) > 0) {
                            endCalendar.set(
                                    startCalendar.get(Calendar.YEAR),
                                    startCalendar.get(Calendar.MONTH),
                                    startCalendar.get(Calendar.DAY_OF_MONTH) + 1,
                                    12,
                                    0
                            );
                            showLongToast(getString(R.string.select_time_info));
                        }
                    } else {
                        endCalendar.setTime(date);
                        // Mirror case: an end before the start pulls the start to 12:00 on the
                        // previous day. Example: an end on the 5th with a start on the 9th gives a
                        // start of the 4th at 12:00.
                        if (startCalendar.compareTo(endCalendar) > 0) {
                            startCalendar.set(
                                    endCalendar.get(Calendar.YEAR),
                                    endCalendar.get(Calendar.MONTH),
                                    endCalendar.get(Calendar.DAY_OF_MONTH) - 1,
                                    12,
                                    0
                            );
                            showLongToast(getString(R.string.select_time_info));
                        }
                    }
                    tvStartTime.setText(DateUtils.formatDate(startCalendar.getTime(), "yyyy-MM-dd"));
                    tvEndTime.setText(DateUtils.formatDate(endCalendar.getTime(), "yyyy-MM-dd"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(getString(R.string.cancel))
                .setSubmitText(getString(R.string.sure))
                .setTitleText("")
                .setContentTextSize(18)
                .setOutSideCancelable(true)
                .setTitleColor(ContextCompat.getColor(this, R.color.app_main))
                .setSubmitColor(ContextCompat.getColor(this, R.color.app_main))
                .setCancelColor(ContextCompat.getColor(this, R.color.app_main))
                .setLabel(
                        getString(R.string.year),
                        getString(R.string.month),
                        getString(R.string.date),
                        getString(R.string.hours),
                        getString(R.string.mins),
                        getString(R.string.seconds)
                )
                .isCenterLabel(false)
                .isDialog(false)
                .setDecorView(flRoot)
                .build();
    }

    @OnClick(R.id.iv_room_service_detail_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.iv_room_service_detail_cover_picture)
    public void coverPicture() {
        imagePopup.updateBehaviors(false, false);
        imagePopup.show();
    }

    @OnClick(R.id.iv_room_service_detail_cover_picture)
    public void onViewClicked() {
    }

    @Override
    public void onCamera() {
        // RxPermissions emits one Boolean that is true only when all three permissions are
        // granted. If any is refused, nothing is launched.
        Disposable disposable = rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            PictureSelector.create(RoomServiceDetailActivity.this)
                                    .openCamera(PictureMimeType.ofImage())
                                    .theme(R.style.picture)
                                    .previewImage(false)
                                    .enableCrop(true)
                                    .withAspectRatio(1, 1)
                                    .showCropFrame(true)
                                    .showCropGrid(true)
                                    .forResult(188);
                        }
                    }
                });
        // The subscription is kept so it can be disposed together with the presenter's other work.
        servicePresenter.addDisposable(disposable);
    }

    @Override
    public void onAlbum() {
        // The screen width in pixels is read once, before the permission request, and feeds the
        // gallery's column count.
        Display display = getWindowManager().getDefaultDisplay();
        final Point point = new Point();
        display.getSize(point);
        // The gallery asks only for storage access, not the camera. Like the camera, it uses
        // request code 188 and a forced 1:1 crop, so both share one result path.
        Disposable disposable = rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            PictureSelector.create(RoomServiceDetailActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .theme(R.style.picture)
                                    .previewImage(false)
                                    .enableCrop(true)
                                    .withAspectRatio(1, 1)
                                    .showCropFrame(true)
                                    .showCropGrid(true)
                                    .imageSpanCount(DisplayUtils.getSpanCount(RoomServiceDetailActivity.this, point.x, 137, 3))
                                    .selectionMode(PictureConfig.SINGLE)
                                    .forResult(188);
                        }
                    }
                });
        servicePresenter.addDisposable(disposable);
    }

    @Override
    public void onLook() {

    }

    @Override
    public void onDelete() {

    }

    @Override
    public String getServiceName() {
        return etServiceName.getText().toString().trim();
    }

    @Override
    public double getAmount() {
        try {
            // Blank text gives 0. Unparseable text such as "12.a" also gives 0 through the catch,
            // so this never throws. "12.5" gives 12.5.
            return TextUtils.isEmpty(etServicePrice.getText().toString().trim()) ? 0 : Double.valueOf(etServicePrice.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Returns the remark text as the description.
     */
    @Override
    public String getDescription() {
        return etRemark.getText().toString().trim();
    }

    @Override
    public String getPictureUrl() {
        return picUrl;
    }

    @Override
    public int getHotelId() {
        // -1 when the launching intent has no HOTEL_ID extra.
        return getIntent().getIntExtra("HOTEL_ID", -1);
    }

    @Override
    public int getServiceId() {
        return roomService != null ? roomService.getS_id() : -1;
    }

    @Override
    public int getDisabledFlag() {
        // The inverse of the switch: checked means enabled and maps to 0, unchecked maps to 1.
        return sbEnable.isChecked() ? 0 : 1;
    }

    @Override
    public int getServiceGroupId() {
        return getIntent().getIntExtra("ROOM_SERVICE_DETAIL_SERVICE_GROUP_ID", -1);
    }

    @Override
    public void onServiceAdded() {
        finish();
    }

    @Override
    public void onServiceUpdated() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 188 with RESULT_OK is handled. A cancelled camera or gallery leaves
        // everything unchanged.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                // Only the first result is used, and its cropped path, because both launches
                // enable cropping.
                final File sourceFile = new File(selectList.get(0).getCutPath());
                if (sourceFile.exists()) {
                    // 压缩裁剪后的图片
                    Compressor compressor = new Compressor(this);
                    // Output is capped at 1000 by 1000 pixels at JPEG quality 75. Each file is
                    // named with the current milliseconds, so every compression gets a new file.
                    compressor.setMaxWidth(1000);
                    compressor.setMaxHeight(1000);
                    compressor.setQuality(75);
                    compressor.setCompressFormat(Bitmap.CompressFormat.JPEG);
                    compressor.setDestinationDirectoryPath(Environment.getExternalStorageDirectory().getPath() + StoragePaths.ROOM_TYPE_IMAGE_DIR);
                    // Compression runs on the io scheduler and its result arrives on the main
                    // thread, which Glide's into(view) and the view updates require.
                    Disposable disposable = compressor.compressToFileAsFlowable(sourceFile, System.currentTimeMillis() + ".jpg")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<File>() {
                                @Override
                                public void accept(File file) throws Exception {
                                    // The old URL is dropped so the new local file wins. sure()
                                    // uploads it, and picUrl is set again only through onImageUploaded.
                                    picUrl = null;
                                    localPicPath = file.getAbsolutePath();
                                    Glide.with(RoomServiceDetailActivity.this)
                                            .load(file.getAbsoluteFile())
                                            .apply(
                                                    new RequestOptions()
                                                            .centerCrop()
                                                            .placeholder(R.drawable.default_img)
                                                            .error(R.drawable.default_img)
                                                            .priority(Priority.HIGH)
                                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            )
                                            .into(ivCoverPicture);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // On failure the trace is printed and a message shown, and
                                    // the previous picture and paths stay unchanged.
                                    throwable.printStackTrace();
                                    showShortToast(getString(R.string.image_processing_failed));
                                }
                            });
                    // Registered with servicePresenter like the permission subscriptions, so it is
                    // disposed together with them.
                    servicePresenter.addDisposable(disposable);
                }
            }
        }
    }

    @OnClick(R.id.tv_room_service_detail_sure)
    public void sure() {
        // A local picture is uploaded first, and submission continues in onImageUploaded. Without one,
        // the form is submitted at once with the current picUrl.
        if (!TextUtils.isEmpty(localPicPath) && new File(localPicPath).exists()) uploadPresenter.uploadImage(localPicPath, "RoomService");
        else dispatchByType();
    }

    @OnClick({R.id.tv_room_service_detail_start_time, R.id.tv_room_service_detail_end_time})
    public void time(View view) {
        // The flag is set before show() so the shared callback writes into the matching calendar.
        // setDate preloads the picker with that calendar's current value.
        switch (view.getId()) {
            case R.id.tv_room_service_detail_start_time: {
                isStartTimeSelected = true;
                timePicker.setDate(startCalendar);
                break;
            }
            case R.id.tv_room_service_detail_end_time: {
                isStartTimeSelected = false;
                timePicker.setDate(endCalendar);
                break;
            }
        }
        timePicker.show();
        hideKeyboard();
    }

    /**
     * Called either straight from sure() or after an upload finishes, so both paths end in the
     * same presenter call for the type given at launch.
     */
    private void dispatchByType() {
        switch (getIntent().getIntExtra("ROOM_SERVICE_DETAIL_TYPE", -1)) {
            case 1: {
                servicePresenter.addService();
                break;
            }
            case 2: {
                updateServicePresenter.save();
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        servicePresenter.dispose();
        updateServicePresenter.dispose();
        uploadPresenter.dispose();
    }

    @Override
    public void onImageUploaded(String title) {
        // The uploaded picture's URL arrives as the parameter and replaces picUrl before
        // submission, so the form carries the new picture.
        picUrl = title;
        dispatchByType();
    }
}
