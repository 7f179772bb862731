package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.choose.CheckInType;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;

/**
 * Fixed list of check-in types with ids 1, 3 and 4, labelled from string resources. Id 4 is the
 * ct_id that ReservationCheckInPresenter handles by the hour.
 */
public final class CheckInTypeSource implements ObservableOnSubscribe<List<CheckInType>> {
    final CheckInTypePresenter presenter;

    public CheckInTypeSource(CheckInTypePresenter checkInTypePresenter)
    {
        this.presenter = checkInTypePresenter;
    }

    @Override
    public final void subscribe(ObservableEmitter<List<CheckInType>> emitter) throws Exception {
        List<CheckInType> arrayList = new ArrayList<>();
        arrayList.add(new CheckInType(1, this.presenter.context.getString(R.string.full_room)));
        arrayList.add(new CheckInType(3, this.presenter.context.getString(R.string.free_room)));
        arrayList.add(new CheckInType(4, this.presenter.context.getString(R.string.hourly_room)));
        emitter.onNext(arrayList);
    }
}
