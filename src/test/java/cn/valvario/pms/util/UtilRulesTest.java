/*
 * Pins the arithmetic, rounding and edge-case results of the app's small utility classes: money,
 * relative dates and weekdays, date parsing and day counts, order and cashier totals, and
 * zero/non-zero integer sets. Robolectric supplies the Context that the date-display helpers need
 * for their strings. Each test builds its own inputs and shares no state with the others.
 */
package cn.valvario.pms.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import cn.valvario.pms.entity.cashier.CashierDesk;
import cn.valvario.pms.entity.discount.OrderRoomDiscount;
import cn.valvario.pms.entity.order.ChildOrder;
import cn.valvario.pms.entity.order.OrderRoom;
import cn.valvario.pms.entity.order.OrderRoomPrice;
import cn.valvario.pms.entity.order.OrderRoomService;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

    @Test
    public void moneyRoundsWhereItSays() {
        // Addition is only checked to within 1e-12, while subtraction is checked with zero
        // tolerance, so it must round: plain doubles give 0.3 - 0.2 = 0.09999999999999998.
        assertEquals(0.3, MoneyUtils.add(0.1, 0.2), 1e-12);
        assertEquals(0.1, MoneyUtils.subtract(0.3, 0.2), 0);
        // Division keeps two decimals (10 / 3 gives 3.33), and a zero divisor yields 0 instead of
        // Infinity or an exception.
        assertEquals(3.33, MoneyUtils.divide(10, 3), 0);
        assertEquals(0, MoneyUtils.divide(10, 0), 0);
        // Here three decimals are kept: 12.345678 x 3 = 37.037034 becomes 37.037.
        assertEquals(37.037, MoneyUtils.multiplyByInt(12.345678, 3), 0);
        assertEquals("0.50", MoneyUtils.formatDecimal(0.5));
    }

    @Test
    public void daysAndWeekdaysAreNamed() {
        Context context = RuntimeEnvironment.getApplication();
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 9);
        day.set(Calendar.MINUTE, 5);
        // The calendar starts at today, with the clock set to 09:05. The adds then move it to +1
        // day (明天), then net -2 days (前天), then net -7 days. At -7 there is no relative word, so
        // the label falls back to MM-dd followed by the time.
        assertEquals("今天 09:05", DateDisplayUtils.formatRelativeDate(context, day.getTime()));
        day.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals("明天 09:05", DateDisplayUtils.formatRelativeDate(context, day.getTime()));
        day.add(Calendar.DAY_OF_MONTH, -3);
        assertEquals("前天 09:05", DateDisplayUtils.formatRelativeDate(context, day.getTime()));
        day.add(Calendar.DAY_OF_MONTH, -5);
        assertEquals(DateUtils.formatDate(day.getTime(), "MM-dd") + " 09:05", DateDisplayUtils.formatRelativeDate(context, day.getTime()));
        assertEquals("", DateDisplayUtils.formatRelativeDate(context, null));

        assertEquals("星期日", DateDisplayUtils.getWeekdayName(context, Calendar.SUNDAY));
        assertEquals("星期六", DateDisplayUtils.getWeekdayName(context, Calendar.SATURDAY));
        // An out-of-range day number such as 42 falls back to the Monday label instead of failing.
        assertEquals("星期一", DateDisplayUtils.getWeekdayName(context, 42));
    }

    @Test
    public void datesFormatParseAndCountDays() {
        Date date = DateUtils.parseDate("2026-12-16 08:30:00", "yyyy-MM-dd HH:mm:ss");
        assertEquals("2026-12-16", DateUtils.formatDate(date, "yyyy-MM-dd"));
        assertEquals("", DateUtils.formatDate(null, "yyyy-MM-dd"));
        // An unparseable string yields roughly the current time, within a minute, rather than null
        // or an exception.
        assertTrue(Math.abs(DateUtils.parseDate("not a date", "yyyy-MM-dd").getTime() - System.currentTimeMillis()) < 60000);

        Calendar begin = Calendar.getInstance();
        begin.setTime(date);
        Calendar end = (Calendar) begin.clone();
        end.add(Calendar.HOUR_OF_DAY, 36);
        // 08:30 plus 36 hours is 20:30 the next day, which counts as 1 day. The sign follows
        // argument order, and a null argument gives 0.
        assertEquals(1, CalendarUtils.daysBetween(end, begin));
        assertEquals(-1, CalendarUtils.daysBetween(begin, end));
        assertEquals(0, CalendarUtils.daysBetween(null, end));
    }

    @Test
    public void orderTotalIsTheSumOfTheRoomRows() {
        OrderRoom first = room(100, 1.0, 0, 0, 0);
        // a discounted room's price already carries its ratio (200 x 0.8), as SubmitOrderActivity sets it
        OrderRoom second = room(160, 0.8, 12.5, 3, 50);
        // 100 + 160 + 12.5 x 3 + 50
        assertEquals("347.50", OrderAmountCalculator.formatOrderTotal(Arrays.asList(first, second)));
        // A null room list formats as "0.00" rather than throwing.
        assertEquals("0.00", OrderAmountCalculator.formatOrderTotal(null));
        // Each service reads as name, "x" and actual count, followed by a trailing space.
        assertEquals("房费x3 ", OrderAmountCalculator.describeServices(second.getServices()));

        ChildOrder a = new ChildOrder();
        a.setRoomType("大床房");
        ChildOrder b = new ChildOrder();
        b.setRoomType("双床房");
        ChildOrder c = new ChildOrder();
        c.setRoomType("大床房");
        // Counts are grouped per room type, and the ChildOrder with no room type adds no entry.
        // 双床房 comes first even though 大床房 is met first, so the output does not follow first-seen
        // order.
        assertEquals("双床房x1 大床房x2 ", RoomTypeSummarizer.summarizeRoomTypes(Arrays.asList(a, b, c, new ChildOrder())));
        assertEquals("", RoomTypeSummarizer.summarizeRoomTypes(Collections.<ChildOrder>emptyList()));
    }

    @Test
    public void cashierTotalSubtractsReturns() {
        CashierDesk paid = new CashierDesk();
        paid.setMoney(100);
        CashierDesk returned = new CashierDesk();
        returned.setMoney(30);
        returned.setReturn(true);
        // Entries flagged as returns are subtracted: 100 - 30 = 70. A null list sums to 0.
        assertEquals(70, CashierSums.computeTotal(Arrays.asList(paid, returned)), 0);
        assertEquals(0, CashierSums.computeTotal(null), 0);
    }

    @Test
    public void integerSetsSplitOnZero() {
        Set<Integer> ids = new HashSet<>(Arrays.asList(0, 3, 7));
        // filterZeros keeps only the zero entries and filterNonZeros keeps the rest. A null set
        // yields an empty result.
        assertEquals(Collections.singleton(0), IntegerSetUtils.filterZeros(ids));
        assertEquals(new HashSet<>(Arrays.asList(3, 7)), IntegerSetUtils.filterNonZeros(ids));
        assertTrue(IntegerSetUtils.filterNonZeros(null).isEmpty());
    }

    /**
     * Builds a room with one price row, a discount with the given ratio, and a deposit. A service
     * row is added only when count is positive, so first has no services.
     */
    private static OrderRoom room(double price, double ratio, double servicePrice, int count, double pledge) {
        OrderRoom room = new OrderRoom();
        OrderRoomPrice roomPrice = new OrderRoomPrice();
        roomPrice.setPrice(price);
        room.getRoomPrices().add(roomPrice);
        OrderRoomDiscount discount = new OrderRoomDiscount();
        discount.setRatio(ratio);
        room.setOrderRoomDiscount(discount);
        if (count > 0) {
            OrderRoomService service = new OrderRoomService();
            service.setServiceName("房费");
            service.setServicePrice(servicePrice);
            service.setActualNum(count);
            room.getServices().add(service);
        }
        room.setRoomCashPledge(pledge);
        return room;
    }
}
