/*
 * Fills HttpRootUrlDialog's RecyclerView field from the inflated layout, throwing if the id is
 * missing or the view has another type. unbind sets it back to null and throws if the binding was
 * already cleared.
 */
package cn.valvario.pms.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class HttpRootUrlDialog_ViewBinding implements Unbinder {
    private HttpRootUrlDialog target;

    public HttpRootUrlDialog_ViewBinding(HttpRootUrlDialog target, View source) {
        this.target = target;

        target.rvUrls = Utils.findRequiredViewAsType(source, R.id.rv_dialog_http_root_url_urls, "field 'rvUrls'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HttpRootUrlDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvUrls = null;
    }
}
