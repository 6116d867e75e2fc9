/*
 * Builds a list of router configuration links by pairing the fail_help_titles and fail_help_urls
 * arrays by index, and shows it. A tapped link opens WebViewActivity with its URL and title.
 */
package com.dj.victure.smart.scan.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.victure.R;
import com.dj.victure.application.activity.WebViewActivity;
import com.dj.victure.base.BaseActivity;
import com.dj.victure.bean.RouterConfigureLink;
import com.dj.victure.smart.scan.adapter.RouterConfigureLinkAdapter;

import java.util.ArrayList;
import java.util.List;

/** Help when the camera will not connect: router configuration guides, each opened in the web view. */
public class FailHelpActivity extends BaseActivity {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rcvHelp)
    RecyclerView rcvHelp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fail_help);
        ButterKnife.bind(this);
        ivLeft.setImageResource(R.drawable.ic_back);
        tvTitle.setText(R.string.scan_solve);
        String[] titles = getResources().getStringArray(R.array.fail_help_titles);
        String[] urls = getResources().getStringArray(R.array.fail_help_urls);
        List<RouterConfigureLink> links = new ArrayList<>();
        // The loop runs over titles, so urls needs at least as many entries, and any extra URLs
        // are not shown. Example: three titles pair with urls[0] to urls[2].
        for (int i = 0; i < titles.length; i++) links.add(new RouterConfigureLink(titles[i], urls[i]));
        RouterConfigureLinkAdapter adapter = new RouterConfigureLinkAdapter();
        adapter.setData(links);
        // WebViewActivity.start takes the link's URL first, then the title shown on that page.
        adapter.setListener(link -> WebViewActivity.start(this, link.getUrl(), link.getTitle()));
        rcvHelp.setLayoutManager(new LinearLayoutManager(this));
        rcvHelp.setAdapter(adapter);
    }

    @OnClick(R.id.ivLeft)
    public void onViewClicked(View view) {
        finish();
    }
}
