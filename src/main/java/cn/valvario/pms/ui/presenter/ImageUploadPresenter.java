/*
 * Uploads a local image file as a multipart form to the image API and reports the resulting URL to
 * a TitleView. Loading is shown before the request, and onFinish is called on every outcome before
 * any URL is delivered. The request runs on an io thread and its result is handled on the main
 * thread.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.web.api.ImageApi;
import cn.valvario.pms.web.client.BasicRetrofitHolder;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.image.ImageResponse;
import cn.valvario.pms.ui.view.TitleView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.List;

public final class ImageUploadPresenter extends BasePresenter {

    TitleView view;

    public ImageUploadPresenter(TitleView view) {
        this.view = view;
    }

    public final void uploadImage(String imagePath, String type) {
        // A null path returns before showLoading, so the view never enters a loading state for it.
        if (imagePath == null) {
            return;
        }

        view.showLoading();

        final MultipartBody.Builder bodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        final File imageFile = new File(imagePath);

        // The file goes in a "file" part under its own name with type image/jpeg, whatever its
        // real format. The "folder" field carries the type argument. Both parts are added only
        // when the file exists.
        if (imageFile.exists()) {
            final RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), imageFile);
            bodyBuilder.addFormDataPart("file", imageFile.getName(), fileBody);
            bodyBuilder.addFormDataPart("folder", type);
        }

        // The API call receives the built body's parts as a list rather than the whole body.
        final List<MultipartBody.Part> bodyParts = bodyBuilder.build().parts();

        BasicRetrofitHolder.getRetrofit().create(ImageApi.class)
                .imageUp(bodyParts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(this, view) {

                    @Override
                    public final void onSuccess(BaseResponse response) {
                        // onSuccess and onNext both go through handleImage, each with a cast to
                        // ImageResponse.
                        handleImage((ImageResponse) response);
                    }

                    @Override
                    public final void onError(Throwable error) {
                        view.onFinish();

                        super.onError(error);
                    }

                    @Override
                    public final void onNext(Object o) {
                        handleImage((ImageResponse) o);
                    }

                    private void handleImage(ImageResponse response) {
                        if (response.isSuccess()) {
                            view.onFinish();
                            // getData() is read only after isSuccess, and onFinish runs before the
                            // URL is handed over.
                            view.onImageUploaded(response.getData().getImgUrl());
                        } else {
                            view.onFinish();
                        }

                        // In this anonymous subclass super means ResponseSubscriber, and its
                        // success handling runs after the view has been updated.
                        super.onSuccess(response);
                    }

                });
    }

}
