/*
 * Edits a room type's display details: text fields, one cover image and a grid of up to 9 extra
 * images. Tapping the cover or a grid cell stores the target in imagePosition (-1 for the cover),
 * then opens a popup whose callbacks (onCamera, onAlbum, onLook, onDelete) act on that stored
 * target. Camera and album first ask for permissions, then launch PictureSelector with request
 * code 188 and a 16:9 crop. onActivityResult compresses the cropped file on an io thread and, back
 * on the main thread, inserts or replaces a grid image or sets the cover. The grid keeps a
 * trailing ADD placeholder while it holds fewer than 9 images, and long-pressing an image starts a
 * drag handled by ItemTouchCallback. Every subscription goes into the presenter, which is disposed
 * in onDestroy.
 */
package cn.valvario.pms.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.image.Image;
import cn.valvario.pms.entity.room.RoomType;
import cn.valvario.pms.popupwindow.ImageBehaviorPopupWindow;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.adapter.ImageAdapter;
import cn.valvario.pms.ui.presenter.SimplePresenter;
import cn.valvario.pms.util.DisplayUtils;
import cn.valvario.pms.util.FileIntentUtils;
import cn.valvario.pms.util.StoragePaths;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Receives popup actions and grid taps through the two listener interfaces; imagePosition is what
 * ties a popup action to the item that opened it.
 */
public class RoomTypeShowDetailActivity extends BaseActivity implements ImageBehaviorPopupWindow.Listener, ImageAdapter.ItemListener {

    @BindView(R.id.ll_room_type_show_detail_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_room_type_show_detail_title)
    TextView tvTitle;

    // 房间容纳人数
    @BindView(R.id.et_room_type_show_detail_room_people_number)
    EditText etRoomPeopleNumber;
    // 房间面积
    @BindView(R.id.et_room_type_show_detail_room_area)
    EditText etRoomArea;
    // 房间简介
    @BindView(R.id.et_room_type_show_detail_room_introduce)
    EditText etRoomIntroduce;
    // 入住政策
    @BindView(R.id.et_room_type_show_detail_room_policy)
    EditText eRoomPolicy;

    @BindView(R.id.iv_room_type_show_detail_cover_picture)
    ImageView ivCoverPicture;
    @BindView(R.id.tv_room_type_show_detail_more_picture_num)
    TextView tvMorePictureNum;
    @BindView(R.id.rv_room_type_show_detail_more_pictures)
    RecyclerView rvMorePictures;
    /**
     * Items are images followed by at most one ADD placeholder, which must stay last because
     * insertion and reordering rely on it.
     */
    private ImageAdapter adapter;
    /**
     * Index of the grid item last tapped, or -1 for the cover; any value outside 0..itemCount-1 is
     * treated as the cover by every method that reads it.
     */
    private int imagePosition;
    private ImageBehaviorPopupWindow popupWindow;
    private SimplePresenter presenter;
    private RxPermissions rxPermissions;
    private ItemTouchHelper itemTouchHelper;

    /**
     * Absolute path of the compressed cover file, null until one is chosen or after it is deleted;
     * whether it is empty decides which popup actions the cover offers.
     */
    private String coverImagePath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_type_show_detail;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SimplePresenter();
        rxPermissions = new RxPermissions(this);
        // 初始化弹出框
        popupWindow = new ImageBehaviorPopupWindow(this);
        popupWindow.setGravity(Gravity.CENTER);
        popupWindow.listener = this;
        // 初始化图片适配器
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        // Turned off so the grid does not take part in nested scrolling and moves with its
        // scrolling parent.
        rvMorePictures.setNestedScrollingEnabled(false);
        // Column count comes from DisplayUtils.calculateSpanCount using the screen width in pixels
        // and the values 137 and 3; onAlbum uses the same call for the picker grid.
        rvMorePictures.setLayoutManager(new GridLayoutManager(this, DisplayUtils.calculateSpanCount(this,
                point.x,
                137,
                3)));
        adapter = new ImageAdapter(this);
        adapter.itemListener = this;
        rvMorePictures.setAdapter(adapter);

        // 图片拖动事件
        itemTouchHelper = new ItemTouchHelper(new ItemTouchCallback());
        // Dragging only begins through startDrag in onItemLongClick, because the callback turns
        // long-press drag off.
        itemTouchHelper.attachToRecyclerView(rvMorePictures);

        // 初始化更多图片数目
        adapter.add(new Image(Image.Type.ADD));
        updatePictureCount();

        // 初始化房型信息
        RoomType roomType = getIntent().getParcelableExtra("ROOM_TYPE_SHOW_DETAIL_ROOM_TYPE");
        if (roomType != null) {
            tvTitle.setText(getString(R.string.edit_room_type_show) + "-" + roomType.getName());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops pending compression and permission callbacks from touching views after
        // the activity is gone.
        presenter.dispose();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 188 is the request code passed to forResult in both onCamera and onAlbum.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (null != selectList && selectList.size() > 0) {
                // Only the first selection is used; getCutPath gives the cropped file, since both
                // pickers enable cropping.
                String path = selectList.get(0).getCutPath();
                File sourceFile = new File(path);
                if (sourceFile.exists()) {
                    // Scales the image to fit within 1000x1000, writes a quality-75 JPEG into the
                    // room type image folder on external storage, and names it by the current time
                    // in milliseconds.
                    Compressor compressor = new Compressor(this);
                    compressor.setMaxWidth(1000);
                    compressor.setMaxHeight(1000);
                    compressor.setQuality(75);
                    compressor.setCompressFormat(Bitmap.CompressFormat.JPEG);
                    compressor.setDestinationDirectoryPath(Environment.getExternalStorageDirectory().getPath() + StoragePaths.ROOM_TYPE_IMAGE_DIR);
                    // Compression runs on the io scheduler, and the result comes back on the main
                    // thread because the consumer changes the adapter and views.
                    Disposable disposable = compressor.compressToFileAsFlowable(sourceFile, System.currentTimeMillis() + ".jpg")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<File>() {
                                @Override
                                public void accept(File file) throws Exception {
                                    // imagePosition is read when the result arrives, not when the
                                    // picker opened; -1 falls through to the cover branch.
                                    if (imagePosition >= 0 && imagePosition < adapter.getItemCount()) {
                                        // 添加入列表
                                        if (adapter.getItem(imagePosition).getType() == Image.Type.ADD) {
                                            Image image1 = new Image(Image.Type.IMAGE);
                                            image1.setImagePath(file.getAbsolutePath());
                                            if (adapter.getItemCount() > 0) {
                                                adapter.items.add(adapter.getItemCount() - 1, image1);
                                            }
                                            adapter.notifyDataSetChanged();
                                            // The 10th item can only be the placeholder; for
                                            // example, 8 images plus ADD grow to 10 items after
                                            // insertion, and removing the last leaves 9 images and
                                            // no ADD cell.
                                            if (adapter.getItemCount() > 9) {
                                                adapter.items.remove(adapter.getItemCount() - 1);
                                                adapter.notifyDataSetChanged();
                                            }
                                            updatePictureCount();
                                        } else {
                                            adapter.getItem(imagePosition).setImagePath(file.getAbsolutePath());
                                            adapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        // 封面图片
                                        coverImagePath = file.getAbsolutePath();
                                        // 显示图片
                                        Glide.with(RoomTypeShowDetailActivity.this)
                                                .load(file.getAbsoluteFile())
                                                .apply(new RequestOptions()
                                                        .centerCrop()
                                                        .placeholder(R.drawable.default_img)
                                                        .error(R.drawable.default_img)
                                                        .priority(Priority.HIGH)
                                                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                                                .into(ivCoverPicture);
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // On failure the grid and cover stay as they were; only a log
                                    // entry and a toast result.
                                    throwable.printStackTrace();
                                    showShortToast(getString(R.string.image_processing_failed));
                                }
                            });
                    presenter.addDisposable(disposable);
                }
            }
        }
    }

    /**
     * Counts only IMAGE items, leaving out the placeholder; for example, 3 images plus ADD show
     * "3/9".
     */
    private void updatePictureCount() {
        int pictureCount = 0;
        for (Image image : adapter.items) {
            if (image.getType() == Image.Type.IMAGE) {
                pictureCount = pictureCount + 1;
            }
        }
        tvMorePictureNum.setText(String.valueOf(pictureCount + "/" + 9));
    }

    @OnClick(R.id.iv_room_type_show_detail_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_room_type_show_detail_sure)
    public void sure() {

    }

    @OnTouch(R.id.nsv_room_type_show_detail_scroll)
    public boolean onScrollTouch() {
        // Moving focus to the root layout takes it away from the edit fields before the keyboard
        // is hidden; returning false lets the scroll view still handle the touch.
        llRoot.setFocusable(true);
        llRoot.setFocusableInTouchMode(true);
        llRoot.requestFocus();
        hideKeyboard();
        return false;
    }

    /**
     * 修改封面图片
     */
    @OnClick(R.id.iv_room_type_show_detail_cover_picture)
    public void coverPicture() {
        // 初始化
        imagePosition = -1;
        // Both popup flags are true only when a cover path is set, so an empty cover offers only
        // camera and album.
        popupWindow.updateBehaviors(!TextUtils.isEmpty(coverImagePath), !TextUtils.isEmpty(coverImagePath));
        popupWindow.refresh();
    }

    @Override
    public void onCamera() {
        // The Boolean is true only when all three permissions are granted; on denial nothing
        // opens.
        Disposable disposable = rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission
                .WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    // 进行拍照
                    PictureSelector.create(RoomTypeShowDetailActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .theme(R.style.picture)
                            .previewImage(false)
                            .enableCrop(true)
                            .withAspectRatio(16, 9)
                            .showCropFrame(true)
                            .showCropGrid(true)
                            .forResult(188);
                }
            }
        });
        presenter.addDisposable(disposable);
    }

    @Override
    public void onAlbum() {
        // The screen size is read here so the picker grid's column count matches the activity's
        // own grid calculation.
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        Disposable disposable = rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission
                .WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    // 进入相册
                    PictureSelector.create(RoomTypeShowDetailActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .theme(R.style.picture)
                            .previewImage(false)
                            .enableCrop(true)
                            .withAspectRatio(16, 9)
                            .showCropFrame(true)
                            .showCropGrid(true)
                            .imageSpanCount(DisplayUtils.calculateSpanCount(RoomTypeShowDetailActivity.this,
                                    point.x,
                                    137,
                                    3))
                            .selectionMode(1)
                            .forResult(188);
                }
            }
        });
        presenter.addDisposable(disposable);
    }

    @Override
    public void onLook() {
        // Uses the tapped image's path, null for the placeholder, or the cover path when the
        // position is out of range.
        String path;
        if (imagePosition >= 0 && imagePosition < adapter.getItemCount()) {
            if (adapter.getItem(imagePosition).getType() != Image.Type.ADD) {
                path = adapter.getItem(imagePosition).getImagePath();
            } else {
                path = null;
            }
        } else {
            path = coverImagePath;
        }

        try {
            if (TextUtils.isEmpty(path)) {
                return;
            }
            File f = new File(path);
            if (!f.exists()) {
                return;
            }
            Intent intent = null;
            // Takes the text after the last dot, lowercased; a name with no dot gives the whole
            // name, since lastIndexOf returns -1. For example, "1700000000000.jpg" gives "jpg",
            // the branch taken for images this screen saves.
            String end = f.getName().substring(f.getName().lastIndexOf(".") + 1, f.getName().length()).toLowerCase(Locale.getDefault());
            if (end.equals("m4a") || end.equals("mp3") || end.equals("mid") || end.equals("xmf") || end.equals("ogg") || end.equals("wav")) {
                intent = FileIntentUtils.createMediaIntent(this, path, "audio/*");
            } else if (end.equals("3gp") || end.equals("mp4")) {
                intent = FileIntentUtils.createMediaIntent(this, path, "video/*");
            } else if (end.equals("jpg") || end.equals("gif") || end.equals("png") || end.equals("jpeg") || end.equals("bmp")) {
                intent = FileIntentUtils.createFileIntent(this, path, "image/*");
            } else if (end.equals("apk")) {
                intent = FileIntentUtils.createFileIntent(this, path, "application/vnd.android.package-archive");
            } else if (end.equals("html") || end.equals("htm")) {
                Uri uri = Uri.parse(path);
                // HTML is opened through a content URI with authority com.android.htmlfileprovider
                // and the file path as its encoded path.
                uri = uri.buildUpon().encodedAuthority("com.android.htmlfileprovider").scheme("content").encodedPath(path).build();
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "text/html");
            } else if (end.equals("ppt")) {
                intent = FileIntentUtils.createFileIntent(this, path, "application/vnd.ms-powerpoint");
            } else if (end.equals("xls")) {
                intent = FileIntentUtils.createFileIntent(this, path, "application/vnd.ms-excel");
            } else if (end.equals("doc")) {
                intent = FileIntentUtils.createFileIntent(this, path, "application/msword");
            } else if (end.equals("pdf")) {
                intent = FileIntentUtils.createFileIntent(this, path, "application/pdf");
            } else if (end.equals("chm")) {
                intent = FileIntentUtils.createFileIntent(this, path, "application/x-chm");
            } else if (end.equals("txt")) {
                intent = FileIntentUtils.createFileIntent(this, path, "text/plain");
            } else {
                intent = FileIntentUtils.createFileIntent(this, path, "*/*");
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDelete() {
        if (imagePosition >= 0 && imagePosition < adapter.getItemCount()) {
            // The placeholder cannot be deleted; only IMAGE cells reach the removal.
            if (adapter.getItem(imagePosition).getType() != Image.Type.ADD) {
                adapter.items.remove(imagePosition);
                adapter.notifyDataSetChanged();
                updatePictureCount();
                // Restores the placeholder once the grid is no longer full; for example, deleting
                // one of 9 images leaves 8 images with no ADD, so ADD is appended, giving 9 items.
                if (adapter.getItemCount() < 9) {
                    if (adapter.getItem(adapter.getItemCount() - 1).getType() != Image.Type.ADD) {
                        adapter.add(new Image(Image.Type.ADD));
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        } else {
            // 删除封面图片
            coverImagePath = null;
            // Loading a null path makes Glide show default_img, which is set as both placeholder
            // and error drawable.
            Glide.with(RoomTypeShowDetailActivity.this)
                    .load(coverImagePath)
                    .apply(new RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.default_img)
                            .error(R.drawable.default_img)
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(ivCoverPicture);
        }
    }

    @Override
    public void onItemClick(int position) {
        // Stored before the popup appears, so its callbacks act on this item; the placeholder gets
        // both flags false, leaving only camera and album.
        imagePosition = position;
        popupWindow.updateBehaviors(adapter.getItem(position).getType() != Image.Type.ADD, adapter.getItem(position).getType() != Image
                .Type.ADD);
        popupWindow.refresh();
    }

    @Override
    public void onItemLongClick(ImageAdapter.ViewHolder viewHolder) {
        int position = viewHolder.getAdapterPosition();
        // Only IMAGE cells start a drag, so the placeholder never moves on its own.
        if (adapter.getItem(position).getType() == Image.Type.IMAGE) {
            itemTouchHelper.startDrag(viewHolder);
        }
    }

    /**
     * Reorders grid images by dragging in any of the four directions; swiping is disabled by a
     * swipe flag of 0 and an empty onSwiped.
     */
    final class ItemTouchCallback extends ItemTouchHelper.Callback {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            int fromPosition = source.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            // A move happens only onto an IMAGE, so no image can pass the trailing placeholder;
            // returning true in either case keeps the drag going.
            if (adapter.getItem(toPosition).getType() == Image.Type.IMAGE) {
                // Adjacent swaps shift the items between the two positions; for example, moving 0
                // to 2 swaps (0,1) then (1,2), so the dragged item lands at 2 and the others keep
                // their order.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(adapter.items, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(adapter.items, i, i - 1);
                    }
                }
                adapter.notifyItemMoved(fromPosition, toPosition);
            }
            return true;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // When a drag begins, the cell turns semi-transparent white and the device vibrates
            // for 70 ms.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                ImageAdapter.ViewHolder holder = (ImageAdapter.ViewHolder) viewHolder;
                holder.itemView.setBackgroundColor(ContextCompat.getColor(RoomTypeShowDetailActivity.this, R.color.white_transparent));
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            ImageAdapter.ViewHolder holder = (ImageAdapter.ViewHolder) viewHolder;
            // After the drop the background goes back to white and the grid is refreshed in full
            // to match the reordered list.
            holder.itemView.setBackgroundColor(ContextCompat.getColor(RoomTypeShowDetailActivity.this, R.color.white));
            adapter.notifyDataSetChanged();
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // Turned off so only the long-press handler in the activity can begin a drag, and only
            // for IMAGE cells.
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }
    }
}
