/*
 * Tests the wallet screen's balance, its withdrawal dialog and the withdrawal history against the
 * stub server. wallet() starts a WalletActivity and waits until the balance view shows a given
 * value. cashDialog() then taps the withdraw row, fills account, name and amount, and confirms.
 * Amounts are typed in yuan while the balance is shown in cents, and the wallet/cash and
 * wallet/balance request counts show whether a step reached the server.
 */
package com.pelredor.leze.mallmgr;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.pelredor.leze.mallmgr.activity.CashHistoryActivity;
import com.pelredor.leze.mallmgr.activity.WalletActivity;
import com.pelredor.leze.mallmgr.view.SixRefreshLayout;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class WalletTest extends AppTestCase {

    /**
     * Starting a new activity each time reads the balance fresh from the server, so this also
     * serves to see a balance after a withdrawal.
     */
    private WalletActivity wallet(String balance) {
        WalletActivity a = start(WalletActivity.class);
        idleUntil(() -> balance.equals(text(a.findViewById(R.id.walletMoney))));
        assertEquals(balance, text(a.findViewById(R.id.walletMoney)));
        return a;
    }

    /**
     * Returns the dialog whether or not the confirm tap closed it, so callers can check both
     * refusals and successes.
     */
    private Dialog cashDialog(WalletActivity a, String number, String name, String money) {
        click(a.findViewById(R.id.rl_get_wallet));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        ((TextView) d.findViewById(R.id.ed_number)).setText(number);
        ((TextView) d.findViewById(R.id.ed_name)).setText(name);
        ((TextView) d.findViewById(R.id.ed_money)).setText(money);
        click(d.findViewById(R.id.tv_true));
        return d;
    }

    private static String text(Object v) {
        return ((TextView) v).getText().toString();
    }

    /** Balance from the server; a 45-yuan withdrawal goes out as 4500 cents, closes the dialog and lowers the balance. */
    @Test
    public void showsBalanceAndWithdraws() {
        // The balance is shown in cents: 1234500 is 12345.00 yuan.
        WalletActivity a = wallet("1234500");
        Dialog d = cashDialog(a, "wang@alipay.com", "王五", "45");
        idleUntil(() -> !d.isShowing());
        assertFalse(d.isShowing());
        assertEquals("申请提现成功", latestToast());
        // The dialog's money line keeps the balance it was opened with.
        assertEquals("￥1234500", text(d.findViewById(R.id.tv_money)));
        // 45 yuan is 4500 cents, and 1234500 - 4500 = 1230000.
        wallet("1230000");

        Dialog c = cashDialog(a, "", "", "");
        click(c.findViewById(R.id.tv_cancel));
        assertFalse(c.isShowing());
        // The one request is the 45-yuan withdrawal; the cancelled dialog sent nothing.
        assertEquals(1, server.requests("wallet/cash"));
    }

    /** The history screen lists the new withdrawal first (进行中), then the failed and the successful one. */
    @Test
    public void historyListsNewWithdrawalFirst() {
        WalletActivity a = wallet("1234500");
        Dialog d = cashDialog(a, "wang@alipay.com", "王五", "0.29");
        idleUntil(() -> !d.isShowing());
        click(a.findViewById(R.id.rl_get_wallet_history));
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(CashHistoryActivity.class.getName(), started.getComponent().getClassName());
        CashHistoryActivity h = Robolectric.buildActivity(CashHistoryActivity.class, started).setup().get();
        SixRefreshLayout refresh = h.findViewById(R.id.refresh_layout);
        idleUntil(() -> list(refresh).getAdapter().getItemCount() == 3);
        RecyclerView rv = list(refresh);
        // Rows run newest first; null marks a cell that is not checked, since the new withdrawal's
        // time depends on when the test runs.
        String[][] rows = {
                {LocalDate.now().toString(), null, "0.29", "进行中"},
                {"2025-12-29", " 10:00:00", "500.00", "失败 (收款账户与实名不符)"},
                {"2025-12-02", " 11:15:00", "1000.00", "成功"}};
        int[] ids = {R.id.tv_date, R.id.tv_time, R.id.tv_cash_mun, R.id.tv_cash_state};
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                if (rows[i][j] != null) {
                    assertEquals(rows[i][j], text(rv.findViewHolderForAdapterPosition(i).itemView.findViewById(ids[j])));
                }
            }
        }
    }

    /** Each empty field, a lone "." and an amount one cent above the balance stop the withdrawal; no user: no balance request, and no withdrawal. */
    @Test
    public void rejectsBadWithdrawalsAndNeedsUser() {
        WalletActivity a = wallet("1234500");
        // Each row holds account, name, amount and the expected toast; the fields are checked in
        // that order, so each case leaves only one of them at fault.
        String[][] cases = {
                {"", "", "", "请输入提现账号"},
                {"acc", "", "1", "请输入真是姓名"},
                {"acc", "王五", "", "请输入提款金额"},
                {"acc", "王五", ".", "请输入提款金额"},
                {"acc", "王五", "12345.01", "余额不足"}};
        for (String[] c : cases) {
            Dialog d = cashDialog(a, c[0], c[1], c[2]);
            assertEquals(c[3], latestToast());
            assertTrue(d.isShowing());
            // A refused withdrawal leaves the dialog open, so each case closes it before the next
            // one opens a new dialog.
            d.dismiss();
        }
        int asked = server.requests("wallet/balance");
        // With no user, the screen must not ask for a balance; the counts before and after are
        // compared.
        App.user = null;
        WalletActivity b = start(WalletActivity.class);
        idleFor(300);
        assertEquals("", text(b.findViewById(R.id.walletMoney)));
        assertEquals(asked, server.requests("wallet/balance"));
        cashDialog(b, "acc", "王五", "1");
        // With no balance loaded, even a 1-yuan withdrawal is refused as too large.
        assertEquals("余额不足", latestToast());
        idleFor(200);
        assertEquals(0, server.requests("wallet/cash"));
    }
}
