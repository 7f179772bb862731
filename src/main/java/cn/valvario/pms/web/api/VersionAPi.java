package cn.valvario.pms.web.api;

import io.reactivex.Observable;

import cn.valvario.pms.web.response.version.VersionResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface VersionAPi {
    /**
     * The absolute URL overrides Retrofit's base URL, and no token or hotelid header is sent. The
     * system property "pms.versionUrl" (a setting of the run) replaces it.
     */
    String URL = "https://updates.hotelsuite.example/versions/upgrade";

    @GET
    Observable<VersionResponse> version(@Url String url, @Query("currentVersionCode") int currentVersionCode);
}
