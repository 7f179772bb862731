/*
 * Shows and edits the signed-in user's profile: the phone number from LoginPrefs, the nickname and
 * avatar from AccountInfoPresenter, and the user's hotels from HotelListPresenter. Tapping the
 * avatar opens UserImagePopupWindow. Its camera or album choice asks for runtime permissions and
 * opens PictureSelector with a square crop under request code 188. onActivityResult compresses the
 * cropped file off the main thread and hands it to ImageUploadPresenter, and onImageUploaded then
 * shows the new URL and saves it through UpdateUserInfoPresenter. All RxJava subscriptions go into
 * one CompositeDisposable, which onDestroy disposes along with the four presenters.
 */
package cn.valvario.pms.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.entity.hotel.Hotel;
import cn.valvario.pms.popupwindow.UserImagePopupWindow;
import cn.valvario.pms.prefs.LoginPrefs;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.adapter.BaseAdapter;
import cn.valvario.pms.ui.adapter.PersonalInformationNetAdapter;
import cn.valvario.pms.ui.presenter.HotelListPresenter;
import cn.valvario.pms.ui.presenter.ImageUploadPresenter;
import cn.valvario.pms.ui.presenter.AccountInfoPresenter;
import cn.valvario.pms.ui.presenter.UpdateUserInfoPresenter;
import cn.valvario.pms.ui.view.AccountInfoView;
import cn.valvario.pms.ui.view.HotelListView;
import cn.valvario.pms.ui.view.RetryView;
import cn.valvario.pms.ui.view.TitleView;
import cn.valvario.pms.util.DisplayUtils;
import cn.valvario.pms.util.StoragePaths;
import cn.valvario.pms.web.request.account.UpdateUserInfoRequest;
import cn.valvario.pms.web.response.account.UserInfoResponse;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

/**
 * Serves as the view for four presenters and as the listener for both the avatar popup and the
 * hotel list adapter.
 */
public class PersonalInformationActivity extends BaseActivity implements UserImagePopupWindow.OnImageSourceListener
        , BaseAdapter.OnItemClickListener, HotelListView, TitleView, AccountInfoView, RetryView {
    @BindView(R.id.rv_personal_information_nets)
    RecyclerView rvNets;
    @BindView(R.id.civ_personal_information_user_image)
    CircleImageView civUserImage;
    @BindView(R.id.tv_personal_information_phone)
    TextView tvPhone;
    @BindView(R.id.tv_personal_information_full_name)
    TextView tvFullName;

    /**
     * Holds the hotels last passed to showHotels. onItemClick reads the tapped hotel's id from it,
     * so click positions refer to its current items.
     */
    private PersonalInformationNetAdapter netAdapter;

    private HotelListPresenter hotelListPresenter;
    private AccountInfoPresenter accountInfoPresenter;
    private ImageUploadPresenter imageUploadPresenter;
    private UpdateUserInfoPresenter profilePresenter;

    private RxPermissions rxPermissions;
    private UserImagePopupWindow userImagePopupWindow;

    /**
     * Holds the permission and compression subscriptions started here. Once onDestroy disposes it,
     * RxJava disposes anything added to it afterwards right away.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The placeholder and the error drawable are the same default avatar, so a null or failing
     * source still shows that image. The avatar is loaded both after an upload and when account
     * info arrives, and whichever load runs later is what stays on screen.
     */
    private void loadUserImage(Object image) {
        Glide.with(this)
                .load(image)
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.user_image)
                        .error(R.drawable.user_image)
                        .priority(Priority.HIGH))
                .into(civUserImage);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_personal_information;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountInfoPresenter = new AccountInfoPresenter(this);
        hotelListPresenter = new HotelListPresenter(this);
        imageUploadPresenter = new ImageUploadPresenter(this);
        profilePresenter = new UpdateUserInfoPresenter(this);
        rxPermissions = new RxPermissions(this);
        userImagePopupWindow = new UserImagePopupWindow(this);
        userImagePopupWindow.setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // The popup reports the image source the user picks by calling back into this activity
        // through listener.
        userImagePopupWindow.listener = this;

        rvNets.setNestedScrollingEnabled(false);
        Paint paint = new Paint();
        // Paint stroke width is in pixels, so the dividers are 1px lines drawn in the divider
        // color.
        paint.setStrokeWidth(1f);
        paint.setColor(ContextCompat.getColor(this, R.color.divider));
        rvNets.setLayoutManager(new LinearLayoutManager(this));
        rvNets.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .paint(paint).build());
        netAdapter = new PersonalInformationNetAdapter(this);
        netAdapter.listener = this;
        rvNets.setAdapter(netAdapter);

        // The phone line shows the value stored under "user". It is set only once here, while the
        // name and avatar reload on every onResume.
        tvPhone.setText(LoginPrefs.getString("user"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the composite stops any compression still running, so its upload step does not
        // start after the activity is gone.
        disposables.dispose();
        accountInfoPresenter.dispose();
        hotelListPresenter.dispose();
        imageUploadPresenter.dispose();
        profilePresenter.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both loads run each time the screen comes back, so a name saved in ChangeNameActivity
        // appears here once that screen closes.
        accountInfoPresenter.loadUserInfo();
        hotelListPresenter.loadHotels();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 matches the request code that onCamera and onAlbum pass to forResult. Other request
        // codes and cancelled picks are ignored. Only the first item is used, and only through its
        // crop path, since both pickers turn cropping on.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            if (medias != null && medias.size() > 0) {
                // 返回已选择图片集合
                File file = new File(medias.get(0).getCutPath());
                // If the cropped file no longer exists, nothing happens and no message is shown.
                // Otherwise the image is scaled to fit within 500x500 as a JPEG at quality 75. It
                // is written under external storage plus StoragePaths.USER_IMAGE_DIR, named after
                // the current time in milliseconds.
                if (file.exists()) {
                    // 压缩
                    disposables.add(new Compressor(this)
                            // 最大宽度
                            .setMaxWidth(500)
                            // 最大高度
                            .setMaxHeight(500)
                            // 压缩质量
                            .setQuality(75)
                            // 格式
                            .setCompressFormat(Bitmap.CompressFormat.JPEG)
                            // 文件存储路径
                            .setDestinationDirectoryPath(Environment.getExternalStorageDirectory().getPath() + StoragePaths.USER_IMAGE_DIR)
                            // 文件名称
                            .compressToFileAsFlowable(file, System.currentTimeMillis() + ".jpg")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<File>() {
                                // Runs on the main thread after compressing on the io scheduler.
                                // The upload result comes back through onImageUploaded.
                                @Override
                                public final void accept(File file) throws Exception {
                                    // 上传
                                    imageUploadPresenter.uploadImage(file.getAbsolutePath(), "User");
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public final void accept(Throwable throwable) throws Exception {
                                    // Compression errors are logged and shown; the avatar stays
                                    // as it was.
                                    throwable.printStackTrace();
                                    showShortToast(getString(R.string.image_processing_failed));
                                }
                            }));
                }
            }
        }
    }

    @OnClick(R.id.iv_personal_information_back)
    public void back() {
        finish();
    }

    /**
     * Shows the uploaded URL right away instead of waiting for the next loadUserInfo. It then
     * sends a request with only the avatar URL set to updateUserInfo2.
     */
    @Override
    public final void onImageUploaded(String imageUrl) {
        loadUserImage(imageUrl);
        UpdateUserInfoRequest request = new UpdateUserInfoRequest();
        request.setAvatarUrl(imageUrl);
        profilePresenter.updateUserInfo2(request);
    }

    /**
     * Opens the source chooser. The user's choice comes back as onCamera or onAlbum.
     */
    @OnClick(R.id.ll_personal_information_user_image)
    public void userImage() {
        if (userImagePopupWindow != null) {
            userImagePopupWindow.show();
        }
    }

    /**
     * Passes the title, the current trimmed name and type 1 under these keys. Any change shows up
     * here through the onResume reload.
     */
    @OnClick(R.id.ll_personal_information_full_name)
    public void fullName() {
        Intent intent = new Intent();
        intent.setClass(this, ChangeNameActivity.class);
        intent.putExtra("CHANGE_NAME_TITLE", getString(R.string.full_name));
        intent.putExtra("CHANGE_NAME_NAME", tvFullName.getText().toString().trim());
        intent.putExtra("CHANGE_NAME_TYPE", 1);
        startActivity(intent);
    }

    /**
     * refresh3, onEmpty and onUserInfoUpdated have empty bodies, so these events change nothing on
     * this screen.
     */
    @Override
    public final void refresh3() {

    }

    @Override
    public final void onEmpty() {

    }

    @Override
    public final void onUserInfoUpdated() {

    }

    /**
     * Asks for the camera and both storage permissions in one request. RxPermissions emits true
     * only when all of them are granted, and a refusal does nothing and shows no message.
     * withAspectRatio(1, 1) keeps the cropped avatar square.
     */
    @Override
    public final void onCamera() {
        disposables.add(rxPermissions
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public final void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // 打开相机
                            PictureSelector.create(PersonalInformationActivity.this)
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
                }));
    }

    /**
     * Reads the screen width before the permission prompt and passes it to DisplayUtils.spanCount
     * to size the gallery grid. The single picked and cropped image comes back to onActivityResult
     * under the same code 188.
     */
    @Override
    public final void onAlbum() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        disposables.add(rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public final void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // 进入相册
                            PictureSelector.create(PersonalInformationActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .theme(R.style.picture)
                                    .previewImage(false)
                                    .enableCrop(true)
                                    .withAspectRatio(1, 1)
                                    .showCropFrame(true)
                                    .showCropGrid(true)
                                    .imageSpanCount(DisplayUtils.spanCount(PersonalInformationActivity.this, size.x, 137, 3))
                                    .selectionMode(1)
                                    .forResult(188);
                        }
                    }
                }));
    }

    /**
     * Opens HotelInformationOfMyActivity with the id of the hotel at the tapped adapter position.
     */
    @Override
    public final void onItemClick(int position) {
        Intent intent = new Intent();
        intent.setClass(this, HotelInformationOfMyActivity.class);
        intent.putExtra("HOTEL_ID", netAdapter.getItem(position).getId());
        startActivity(intent);
    }

    /**
     * A null list is ignored, so the hotels shown before stay on screen.
     */
    @Override
    public final void showHotels(List<Hotel> hotels) {
        if (hotels != null) {
            netAdapter.setItems(hotels);
        }
    }

    /**
     * A null or empty nickname shows as blank. The avatar URL goes to loadUserImage even when it
     * is null, and in that case the default image appears.
     */
    @Override
    public final void showUserInfo(UserInfoResponse.DataBean userInfoBean) {
        if (userInfoBean != null) {
            tvFullName.setText(TextUtils.isEmpty(userInfoBean.getNickname()) ? "" : userInfoBean.getNickname());
            loadUserImage(userInfoBean.getAvatarUrl());
        }
    }
}
