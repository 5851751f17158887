/*
 * Fills each withdrawal-history row with the date and time split from the completion stamp, the
 * amount, and a status label built from a numeric state code.
 */
package com.pelredor.leze.mallmgr.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.leze.mallmgr.R;
import com.pelredor.leze.mallmgr.model.CashHistory;

public class CashHistoryAdapter extends BaseQuickAdapter<CashHistory, BaseViewHolder> {


      public CashHistoryAdapter() {
            super(R.layout.cash_history_item);
      }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CashHistory cashHistory) {
          String sucessDate = cashHistory.getSucessDate();
          // The last two characters are dropped first, so a 21-character stamp becomes 19
          // characters; the first 10 go to tv_date and the remaining 9, including the separator,
          // go to tv_time.
          String dateTime = sucessDate.substring(0, sucessDate.length() - 2);
          String date = dateTime.substring(0,10);
          String time = dateTime.substring(10, dateTime.length());
          baseViewHolder.setText(R.id.tv_date , date);
          baseViewHolder.setText(R.id.tv_time , time);
          baseViewHolder.setText(R.id.tv_cash_mun , cashHistory.getAmountPrice());

          String msg = null;
          // The code is parsed and then turned back into a string, so "00" matches case "0"; a
          // non-numeric value throws. Codes other than 0, 1 and 3 leave msg null.
          int code = Integer.parseInt(cashHistory.getIsTure());
          switch (code + "") {
                case "0":
                      msg = "进行中";
                      break;
                case "1":
                      msg = "成功";
                      break;
                case "3":
                      // The failure label adds getInfovarchar in brackets.
                      msg = "失败" +" (" + cashHistory.getInfovarchar() + ")";
                      break;
                default:
                      break;
          }

          baseViewHolder.setText(R.id.tv_cash_state , msg);
    }
}
