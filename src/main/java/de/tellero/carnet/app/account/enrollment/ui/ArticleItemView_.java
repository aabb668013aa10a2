/*
 * Builds ArticleItemView's content. init_ injects the background drawable and the StringLocalizer,
 * onFinishInflate inflates the article row layout into this view, and onViewChanged then binds
 * each field from the layout by id. Views created in code go through build, which calls
 * onFinishInflate itself; views inflated from XML get that call from the framework. Only after
 * this has run are the fields ready for bind.
 */
package de.tellero.carnet.app.account.enrollment.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.base.ui.ClickableTextView;
import de.tellero.carnet.app.utils.StringLocalizer_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public class ArticleItemView_ extends ArticleItemView implements HasViews, OnViewChangedListener {

    /**
     * Guards against inflating the layout twice if onFinishInflate runs more than once.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private ArticleItemView_(Context context) {
        super(context);
        init_();
    }

    public ArticleItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Returned as the base type. With the single-argument constructor private, code-created
     * instances must come through here, so onFinishInflate is never skipped.
     */
    public static ArticleItemView build(Context context) {
        ArticleItemView_ instance = new ArticleItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_list_item_enrollment_article, this);
            // Runs onViewChanged, which assigns the fields, before the base onFinishInflate runs.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Temporarily installs this view's notifier as the current one so that
        // registerOnViewChangedListener attaches to it, then restores the previous one. Without
        // the swap, the listener would register with whichever notifier was current.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        backgroundDrawable = ContextCompat.getDrawable(getContext(), R.drawable.background_enr_article_item_default);
        stringLocalizer = StringLocalizer_.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        icon = (ImageView) hasViews.internalFindViewById(R.id.ivIcon);
        tvArticleName = (TextView) hasViews.internalFindViewById(R.id.tvArticleName);
        tvArticleExpireDate = (TextView) hasViews.internalFindViewById(R.id.tvArticleExpireDate);
        tvPriceOrCurrencyFirstText = (TextView) hasViews.internalFindViewById(R.id.tvPriceOrCurrencyFirstText);
        tvPriceOrCurrencySecondText = (TextView) hasViews.internalFindViewById(R.id.tvPriceOrCurrencySecondText);
        tvDescription = (TextView) hasViews.internalFindViewById(R.id.tvDescription);
        tvMoreInformation = (ClickableTextView) hasViews.internalFindViewById(R.id.tvMoreInformation);
        llPrice = (LinearLayout) hasViews.internalFindViewById(R.id.llPrice);
    }
}
