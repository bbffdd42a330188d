/*
 * Renders print orders as cards showing the date, logistics state, a preview grid of the printed
 * photos, type, size, quantity, paid price and tracking number. Each card also has one action
 * button: confirm receipt for an unfinished order, or contact support for a finished one. A tap on
 * the button reports the finished flag and the order id to the listener, while a tap elsewhere on
 * the card reports the whole order. Labels come from the order's fields through OrderUtils helpers
 * and from string resources of the given context.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.app.util.GeneralUtils;
import com.velvovan.idphotobeautyedition.app.util.OrderUtils;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.OrderResp;
import com.velvovan.idphotobeautyedition.mvp.ui.widget.PrintView;

import java.util.List;

/**
 * 订单列表适配器
 */
public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {

    /**
     * Used only to read string resources while binding.
     */
    private Context context;
    /**
     * 订单列表
     */
    private List<OrderResp> orders;
    private OnOrderActionListener listener;

    /**
     * @param context 上下文
     * @param orders 订单列表
     */
    public OrderAdapter(Context context, List<OrderResp> orders) {
        this.context = context;
        this.orders = orders;
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int i) {
        OrderResp order = orders.get(i);
        holder.timeText.setText(OrderUtils.getOrderDate(order));
        // State 1 gives the shipped label and any other value gives the order-taken label. The
        // next line overrides this with the completed label for state 2, so states 0 and 3 both
        // read as taken.
        String state = order.getLogisticsState() == 1 ? "已发货" : "已接单";
        state = order.getLogisticsState() == 2 ? "已完成" : state;
        holder.stateText.setText(state);
        int photoCount = order.getPhotoCount();
        // Above four photos the grid has count / 2 columns and count / columns rows, using integer
        // division: 6 gives 3 by 2, 8 gives 4 by 2, 5 gives 2 by 2.
        if (photoCount > 4) {
            int columns = photoCount / 2;
            int rows = photoCount / columns;
            holder.printView.loadImage(order.getCommodityImg(), columns, rows);
        } else {
            // Four photos or fewer sit in one row with one column each, so 3 photos give a 3 by 1
            // grid.
            holder.printView.loadImage(order.getCommodityImg(), photoCount, 1);
        }
        holder.typeText.setText(OrderUtils.getType(order));
        holder.sizeText.setText(OrderUtils.getDescribeName(order));
        String count = "x" + order.getCount();
        holder.numberText.setText(count);
        // The price is appended after a yuan sign with no formatting, so it shows exactly as the
        // getter's value prints.
        String price = context.getString(R.string.print_total_price) + "￥" + order.getPayPrice();
        holder.priceText.setText(price);
        boolean noNumber = GeneralUtils.isBlank(order.getLogisticsNo());
        // INVISIBLE rather than GONE keeps the line's space in the layout when an order has no
        // tracking number.
        holder.orderNoText.setVisibility(noNumber ? View.INVISIBLE : View.VISIBLE);
        // The text is set on every bind, so a recycled holder never keeps a previous order's
        // number.
        holder.orderNoText.setText(context.getString(R.string.order_no, order.getLogisticsNo()));
        // The same state-2 test drives the button's selected state, label and colour. It is
        // captured in the lambda, so the listener receives the value as it was when the row was
        // bound.
        boolean completed = order.getLogisticsState() == 2;
        holder.confirmButton.setSelected(completed);
        holder.confirmButton.setText(completed ? "联系客服" : "确定收货");
        // Both values are opaque ARGB colours, one for each state.
        holder.confirmButton.setTextColor(completed ? 0xFFCCCCCC : 0xFFFCA594);
        holder.confirmButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirmClick(completed, order.getId());
            }
        });
        // A tap anywhere on the card outside the button reports the whole order.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onOrderClick(order);
            }
        });
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new OrderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_item_order, viewGroup, false));
    }

    public void setListener(OnOrderActionListener listener) {
        this.listener = listener;
    }

    static class OrderViewHolder extends RecyclerView.ViewHolder {

        private final TextView timeText;
        private final TextView stateText;
        private final PrintView printView;
        private final TextView typeText;
        private final TextView sizeText;
        private final TextView numberText;
        private final TextView priceText;
        private final TextView orderNoText;
        private final TextView confirmButton;

        OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.tv_time);
            stateText = itemView.findViewById(R.id.tv_state);
            printView = itemView.findViewById(R.id.pv);
            typeText = itemView.findViewById(R.id.tv_type);
            sizeText = itemView.findViewById(R.id.tv_size);
            numberText = itemView.findViewById(R.id.tv_number);
            priceText = itemView.findViewById(R.id.tv_price);
            orderNoText = itemView.findViewById(R.id.tv_order_no);
            confirmButton = itemView.findViewById(R.id.tv_determine_btn);
        }
    }

    public interface OnOrderActionListener {
        void onOrderClick(OrderResp order);
        void onConfirmClick(boolean completed, int orderId);
    }
}
