package cn.calnevel.cxlevee;

import static cn.calnevel.cxlevee.TestSupport.app;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.calnevel.base.http.ClientManager;
import cn.calnevel.cxlevee.bean.dto.SafetyPatrolProblemDto;
import cn.calnevel.cxlevee.bean.query.NewSafetyQuestionQuery;
import cn.calnevel.cxlevee.bean.query.NewSafetyTaskQuery;
import cn.calnevel.cxlevee.common.Constants;
import cn.calnevel.cxlevee.model.safety.activity.safety.SafetyActivity;
import cn.calnevel.cxlevee.model.safety.fragment.safetyQuestion.SafetyQuestionFragment;
import cn.calnevel.cxlevee.net.ApiService;
import cn.calnevel.cxlevee.utils.DialogUtil;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * What the safety tests share: tasks and problems put on the backend stand-in through the app's
 * own API (as the task and report screens would), and reading the rows the problem list shows.
 */
final class SafetyData {
    private SafetyData() {
    }

    static ApiService api() {
        return ClientManager.getClient(false).create(ApiService.class);
    }

    static RequestBody json(Object o) {
        return RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(o));
    }

    /** A task in the section, organised by the logged-in user; returns its id. */
    static String task(String sectionId) {
        NewSafetyTaskQuery t = new NewSafetyTaskQuery();
        t.setPatrolName("日常巡查");
        t.setPatrolType("DAILY");
        t.setSectionId(sectionId);
        return api().postSafetyPatrolTask(json(t)).blockingFirst().getData().getId();
    }

    /** A problem in the task; the feedback date tells the rows apart. */
    static SafetyPatrolProblemDto problem(String taskId, String type, String status, String unit, String feedBackDate) {
        NewSafetyQuestionQuery q = new NewSafetyQuestionQuery();
        q.setTaskId(taskId);
        q.setProblemType(type);
        q.setPatrolStatus(status);
        q.setProblemUnit(unit);
        q.setFeedBackDate(feedBackDate);
        q.setDescription("问题" + feedBackDate);
        return api().postSafetyPatrolProblem(json(q)).blockingFirst().getData();
    }

    /** Logs in through the login screen, after a log-out (so that the saved user does not log in again). */
    static Intent logIn(String user, String password) {
        app().getSharedPreferences(Constants.USER_INFO, Context.MODE_PRIVATE)
                .edit().putBoolean(Constants.AUTO_LOGIN, false).commit();
        return TestSupport.logIn(user, password);
    }

    /** Waits for the application to start the given screen (ARouter navigation() without a context), skipping others. */
    static Intent started(Class<?> screen) {
        Intent[] found = {null};
        TestSupport.waitUntil(() -> {
            Intent i = shadowOf(app()).getNextStartedActivity();
            if (i != null && screen.getName().equals(i.getComponent().getClassName())) {
                found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The 问题 tab, once its view is made. */
    static SafetyQuestionFragment questions(SafetyActivity safety) {
        SafetyQuestionFragment[] found = {null};
        TestSupport.waitUntil(() -> {
            for (Fragment f : safety.getSupportFragmentManager().getFragments()) {
                if (f instanceof SafetyQuestionFragment && f.getView() != null) {
                    found[0] = (SafetyQuestionFragment) f;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Every row of the list, bound as the list binds it ("暂无数据" alone when empty). */
    static List<View> rows(SafetyQuestionFragment f) {
        RecyclerView rv = f.getView().findViewById(R.id.rv_task);
        RecyclerView.Adapter a = rv.getAdapter();
        List<View> out = new ArrayList<>();
        for (int i = 0; a != null && i < a.getItemCount(); i++) {
            RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            out.add(h.itemView);
        }
        return out;
    }

    /** A column of every row (ids of item_question), in list order. */
    static List<String> column(SafetyQuestionFragment f, int id) {
        List<String> out = new ArrayList<>();
        for (View row : rows(f)) {
            TextView tv = row.findViewById(id);
            out.add(tv == null ? "暂无数据" : tv.getText().toString());
        }
        return out;
    }

    /** The row whose feedback date is the given one. */
    static View row(SafetyQuestionFragment f, String feedBackDate) {
        for (View row : rows(f)) {
            TextView tv = row.findViewById(R.id.tv_day);
            if (tv != null && feedBackDate.contentEquals(tv.getText())) {
                return row;
            }
        }
        return null;
    }

    /** The text in the dialog shown last, once that dialog is shown and laid out. */
    static View inDialog(String text) {
        View[] found = {null};
        TestSupport.waitUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            found[0] = d == null ? null : TestSupport.findText(d.getWindow().getDecorView(), text);
            return found[0] != null;
        });
        return found[0];
    }

    /** Clicks a view as a tap would: the nearest one, itself or above, that listens for clicks. */
    static void tap(View v) {
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Drops DialogUtil's dialogs and destroys what TestSupport.start opened: the sandbox keeps
     * static state across tests, and a screen left alive would still answer the next test's RxBus
     * events.
     */
    static void closeAll() {
        DialogUtil.dismissAll();
        DialogUtil.mNormal = null;
        DialogUtil.mActionSheet = null;
        DialogUtil.mLogading = null;
        TestSupport.resetRouter();
    }
}
