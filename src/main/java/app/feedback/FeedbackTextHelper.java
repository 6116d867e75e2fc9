package app.feedback;

import android.content.Context;

import com.dj.victure.R;

/** The text of a feedback-reply system message when the server sends none: the state of the user's feedback. */
public class FeedbackTextHelper {

    /** status: 1 received, 2 being handled, 3 resolved (the server's feedback states). */
    public static String getFeedbackContent(Context context, int status, String content) {
        int text = status == 3 ? R.string.feedback_state_finished : status == 2 ? R.string.feedback_state_waiting : R.string.feedback_state_received;
        return context.getString(text, content);
    }
}
