/*
 * Drops down a popup from the top with two lists of hotels, one for nets the user created and one
 * for nets joined, plus create and join actions. Callers fill each list through showCreateNets and
 * showJoinNets, which also show or hide that list's heading text. A tap on a hotel row, on create
 * or on join goes to the Listener if one is set, and every one of these taps then dismisses the
 * popup. Both lists share one divider paint and the same row adapter type.
 */
package cn.valvario.pms.popupwindow;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.entity.hotel.Hotel;
import cn.valvario.pms.ui.adapter.BaseAdapter;
import cn.valvario.pms.ui.adapter.NetAdapter;

import popup.base.BasePopup;
import popup.util.PopupAnimations;

import java.util.List;

public class MainCreateNetPopupWindow extends BasePopup {

    @BindView(R.id.tv_pop_create_net_nets)
    TextView tvCreateNetNets;

    @BindView(R.id.rv_pop_create_net_nets)
    RecyclerView rvCreateNetNets;

    @BindView(R.id.tv_pop_join_net_nets)
    TextView tvJoinNetNets;

    @BindView(R.id.rv_pop_join_net_nets)
    RecyclerView rvJoinNetNets;

    private NetAdapter createNetAdapter;
    private NetAdapter joinNetAdapter;

    public MainCreateNetPopupWindow.Listener listener;

    public MainCreateNetPopupWindow(Context context) {
        super(context);
        ButterKnife.bind(this, this.contentView);

        // Nested scrolling is off for both lists, so they do not pass scroll events up to a
        // scrolling parent view.
        rvCreateNetNets.setNestedScrollingEnabled(false);
        rvJoinNetNets.setNestedScrollingEnabled(false);

        final Paint paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.divider));

        rvCreateNetNets.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).paint(paint).build());
        rvCreateNetNets.setLayoutManager(new LinearLayoutManager(getContext()));
        createNetAdapter = new NetAdapter(getContext());
        createNetAdapter.listener = new BaseAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(int position) {
                // The row item is checked for null before use, and the popup closes whether or not
                // the Listener was told.
                if (createNetAdapter.getItem(position) != null && listener != null) {
                    listener.onHotelSelected(createNetAdapter.getItem(position));
                }
                dismiss(true);
            }
        };
        rvCreateNetNets.setAdapter(createNetAdapter);

        rvJoinNetNets.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).paint(paint).build());
        rvJoinNetNets.setLayoutManager(new LinearLayoutManager(getContext()));
        joinNetAdapter = new NetAdapter(getContext());
        joinNetAdapter.listener = new BaseAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(int position) {
                if (joinNetAdapter.getItem(position) != null && listener != null) {
                    listener.onHotelSelected(joinNetAdapter.getItem(position));
                }
                dismiss(true);
            }
        };
        rvJoinNetNets.setAdapter(joinNetAdapter);
    }


    @OnClick(R.id.tv_pop_create_net_create_net)
    public void createNet() {
        if (listener != null) {
            listener.onCreateNet();
        }
        dismiss(true);
    }

    @Override
    public final View createContentView() {
        return inflateView(R.layout.pop_main_create_net);
    }

    /**
     * Expects a non-null list. An empty list clears the create rows and hides their heading; a
     * list of 3 hotels replaces the rows and shows the heading.
     */
    public final void showCreateNets(List<Hotel> nets) {
        if (nets.size() > 0) {
            createNetAdapter.setItems(nets);
            tvCreateNetNets.setVisibility(View.VISIBLE);
        } else {
            createNetAdapter.clear();
            tvCreateNetNets.setVisibility(View.GONE);
        }
    }

    // Slides down from above the top edge
    @Override
    public final Animation createShowAnimation() {
        // Both animations move by the negative height: with a height of 400 the content starts 400
        // above its place, moves down to 0, and leaves the same way.
        return PopupAnimations.translateVertical(-getHeight(), 0);
    }

    @Override
    public final Animation createDismissAnimation() {
        return PopupAnimations.translateVertical(0, -getHeight());
    }

    @OnClick(R.id.tv_pop_create_net_join_net)
    public void joinNet() {
        if (listener != null) {
            listener.onJoinNet();
        }
        dismiss(true);
    }

    /**
     * Same rule as showCreateNets for the joined list: a non-empty list replaces its rows and
     * shows tvJoinNetNets, and an empty list clears the rows and hides it.
     */
    public final void showJoinNets(List<Hotel> nets) {
        if (nets.size() > 0) {
            joinNetAdapter.setItems(nets);
            tvJoinNetNets.setVisibility(View.VISIBLE);
        } else {
            joinNetAdapter.clear();
            tvJoinNetNets.setVisibility(View.GONE);
        }
    }

    public interface Listener {

        void onCreateNet();

        void onHotelSelected(Hotel hotel);

        void onJoinNet();
    }
}
