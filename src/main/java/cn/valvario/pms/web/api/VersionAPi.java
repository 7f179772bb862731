package cn.valvario.pms.web.api;

import io.reactivex.Observable;

import cn.valvario.pms.web.response.version.VersionResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VersionAPi {
    /**
     * The absolute URL overrides Retrofit's base URL, and no token or hotelid header is sent.
     */
    @GET("https://updates.hotelsuite.example/versions/upgrade")
    Observable<VersionResponse> version(@Query("currentVersionCode") int currentVersionCode);
}
