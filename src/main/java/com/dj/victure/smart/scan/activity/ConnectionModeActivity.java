/*
 * Lists the connection modes from the connection_modes array and routes the tapped one: MODE_SCAN
 * goes to ScanCodeActivity, any other mode to InputWiFiPsdActivity. The row position is used
 * directly as the mode, so the array's order must match MODE_QR, MODE_AP and MODE_SCAN (0, 1, 2).
 * The incoming extras are forwarded along with EXTRA_MODE, which later screens compare against
 * MODE_AP.
 */
package com.dj.victure.smart.scan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.victure.R;
import com.dj.victure.adapter.BaseAdapter;
import com.dj.victure.base.BaseActivity;

import java.util.Arrays;

/** Choose how the camera joins the Wi-Fi: a Wi-Fi QR code, the camera's hotspot, or its own code. */
public class ConnectionModeActivity extends BaseActivity {
    /**
     * Intent key for the chosen mode; the screens that read it default to MODE_QR when it is
     * absent.
     */
    public static final String EXTRA_MODE = "mode";
    public static final int MODE_QR = 0;
    public static final int MODE_AP = 1;
    public static final int MODE_SCAN = 2;

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rcvConnectionMode)
    RecyclerView rcvConnectionMode;
    @BindView(R.id.tvTopTip)
    TextView tvTopTip;

    /** The mode rows, in the order of the connection_modes array (its index is the mode). */
    static class ModeAdapter extends BaseAdapter<String, ModeAdapter.Listener, RecyclerView.ViewHolder> {
        /**
         * Called with the tapped row's position, which the activity treats as the mode value.
         */
        interface Listener {
            void onMode(int mode);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(inflate(R.layout.item_text_row, parent)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(data.get(position));
            // getAdapterPosition is read at click time rather than when the row is bound, so the
            // value follows moved rows; it can be RecyclerView.NO_POSITION while the holder has no
            // current position.
            holder.itemView.setOnClickListener(v -> listener.onMode(holder.getAdapterPosition()));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connection_mode);
        ButterKnife.bind(this);
        ivLeft.setImageResource(R.drawable.ic_back);
        tvTitle.setText(R.string.connection_mode_title);
        ModeAdapter adapter = new ModeAdapter();
        adapter.setData(Arrays.asList(getResources().getStringArray(R.array.connection_modes)));
        adapter.setListener(this::onMode);
        rcvConnectionMode.setLayoutManager(new LinearLayoutManager(this));
        rcvConnectionMode.setAdapter(adapter);
    }

    private void onMode(int mode) {
        // Example: tapping the third row gives 2, which equals MODE_SCAN and opens
        // ScanCodeActivity. Rows 0 and 1 both open InputWiFiPsdActivity, which reads the mode to
        // choose its own next step.
        Class<?> next = mode == MODE_SCAN ? ScanCodeActivity.class : InputWiFiPsdActivity.class;
        startActivity(new Intent(this, next).putExtras(getIntent()).putExtra(EXTRA_MODE, mode));
    }

    @OnClick(R.id.ivLeft)
    public void onViewClicked(View view) {
        finish();
    }
}
