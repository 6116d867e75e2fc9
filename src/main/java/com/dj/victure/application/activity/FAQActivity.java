/*
 * Shows questions and answers taken from two string arrays, paired by index. An anonymous adapter
 * makes one row per question. On each bind it sets both texts, hides the answer and sets a click
 * that toggles the answer. The back icon closes the screen and the right icon is hidden.
 */
package com.dj.victure.application.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/** Frequently asked questions; a tap on a question shows or hides its answer. */
public class FAQActivity extends BaseActivity {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.rcvFAQ)
    RecyclerView rcvFAQ;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        ButterKnife.bind(this);
        ivLeft.setImageResource(R.drawable.shape_icon_back);
        tvTitle.setText(R.string.faq_title);
        ivRight.setVisibility(View.GONE);
        // The arrays pair by index: question i goes with answer i. The count comes from questions,
        // so an answers array shorter than it throws ArrayIndexOutOfBoundsException.
        String[] questions = getResources().getStringArray(R.array.faq_questions);
        String[] answers = getResources().getStringArray(R.array.faq_answers);
        rcvFAQ.setLayoutManager(new LinearLayoutManager(this));
        rcvFAQ.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.item_faq, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TextView answer = holder.itemView.findViewById(R.id.tvContent);
                ((TextView) holder.itemView.findViewById(R.id.tvName)).setText(questions[position]);
                answer.setText(answers[position]);
                // Every bind starts the answer hidden, so a recycled row never carries another
                // row's open state. An expanded answer collapses again after it scrolls off
                // screen.
                answer.setVisibility(View.GONE);
                // The toggle keeps no state of its own; it reads the answer's current visibility
                // on each tap.
                holder.itemView.setOnClickListener(v -> answer.setVisibility(answer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
            }

            @Override
            public int getItemCount() {
                return questions.length;
            }
        });
    }

    /**
     * The back icon only closes the screen.
     */
    @OnClick(R.id.ivLeft)
    public void onViewClicked(View view) {
        finish();
    }
}
