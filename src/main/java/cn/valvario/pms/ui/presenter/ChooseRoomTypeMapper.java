/*
 * Maps a RoomAllCascadeResponse to a list of ChooseRoomType entries for use as a reactive map
 * step. Each room type becomes one entry named after the type, holding one ChooseRoom per room
 * with the room's id and number. The list keeps the order of the response, and the rooms of each
 * type keep their order too.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.entity.order.ChooseRoom;
import cn.valvario.pms.entity.order.ChooseRoomType;
import cn.valvario.pms.entity.room.Room;
import cn.valvario.pms.entity.room.RoomType;
import cn.valvario.pms.web.response.roomtype.RoomAllCascadeResponse;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

public final class ChooseRoomTypeMapper implements Function {
    final ChooseRoomPresenter presenter;

    public ChooseRoomTypeMapper(ChooseRoomPresenter chooseroompresenter) {
        presenter = chooseroompresenter;
    }

    // Groups the rooms of every room type that has rooms into selectable entries priced by their type
    @Override
    public final Object apply(Object obj) throws Exception {
        RoomAllCascadeResponse response = (RoomAllCascadeResponse)obj;
        ArrayList chooseRoomTypes = new ArrayList();
        // A null data list yields an empty list, never null, so the next stage always receives a
        // list.
        if (response.getData() != null) {
            for (RoomType roomtype : response.getData())
            {
                // Only a null room list skips the type; an empty list still adds an entry that
                // holds no rooms.
                if (roomtype.getRooms() != null)
                {
                    ChooseRoomType chooseRoomType = new ChooseRoomType();
                    chooseRoomType.setRoomType(roomtype.getName());
                    List<ChooseRoom> chooseRooms = new ArrayList<>();
                    for (Room room : roomtype.getRooms())
                    {
                        ChooseRoom chooseRoom = new ChooseRoom();
                        chooseRoom.setRoomId(room.getId());
                        chooseRoom.setRoomNumber(room.getRoomNo());
                        // The price is the type's, so every room of a type carries the same value.
                        chooseRoom.setPrice(roomtype.getPrice());
                        chooseRooms.add(chooseRoom);
                    }

                    chooseRoomType.setChooseRooms(chooseRooms);
                    chooseRoomTypes.add(chooseRoomType);
                }
            }
        }
        return chooseRoomTypes;
    }
}
