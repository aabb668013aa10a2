/*
 * Order confirmation step of vehicle enrollment. It shows the enrollment code and one row per
 * valid article from the enrollment manager's allocation. A confirmation text is chosen from two
 * flags, with the code-based text winning when both are set. The confirm button posts a sticky
 * event, and the toolbar title carries the contract name.
 */
package de.tellero.carnet.app.account.enrollment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.enrollment.events.EnrollmentProcess;
import de.tellero.carnet.app.account.enrollment.model.EnrollmentArticle;
import de.tellero.carnet.app.account.enrollment.ui.ArticleItemView;
import de.tellero.carnet.app.account.enrollment.ui.ArticleItemView_;
import de.tellero.carnet.app.base.BaseFragment;
import de.tellero.carnet.app.toolbar.ToolbarEvent;
import de.tellero.carnet.app.utils.StringFormatter;

import org.greenrobot.eventbus.EventBus;

public class EnrollmentOrderConfirmationFragment extends BaseFragment
{
    public static final String TAG = "EnrollmentOrderConfirmationFragment";

    VehicleEnrollmentManager vehicleEnrollmentManager;

    TextView tvContractConfirmation;

    TextView tvEnrollmentCode;

    LinearLayout llArticles;

    @Override
    public void updateToolbar()
    {
        ToolbarEvent.ConfigureToolbarElementsEvent tb = new ToolbarEvent.ConfigureToolbarElementsEvent();
        // The contract name is formatted into the title string through StringFormatter.
        tb.showTitle(StringFormatter.format(getString(R.string.EM_Nav_Contract), vehicleEnrollmentManager.getContractName(getContext())));
        tb.showCancelButton(new EnrollmentProcess.CancelEnrollmentProcess());
        EventBus.getDefault().post(tb);
    }

    boolean isCodeConfirmation;

    boolean isNKeyConfirmation;

    public static void onConfirmContractClicked()
    {
        // Posted sticky, so a subscriber that registers after the click still receives the latest
        // confirm event.
        EventBus.getDefault().postSticky(new EnrollmentProcess.ConfirmContractButtonClicked());
    }

    /**
     * Called by the subclass once the views are bound, because it writes to the code text, the
     * article list and the confirmation text.
     */
    void afterViews()
    {
        if (getView() != null)
        {
            ViewGroup.LayoutParams layoutParams = getView().getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams)
            {
                ViewGroup.MarginLayoutParams marginParams = ((ViewGroup.MarginLayoutParams) layoutParams);
                // Moves the whole view below the toolbar by setting its top margin to the toolbar
                // height; layouts without margin parameters are left unchanged.
                marginParams.topMargin = getResources().getDimensionPixelSize(R.dimen.toolbar_height);
                getView().setLayoutParams(marginParams);
            }
        }

        // The code that the owner enters in the vehicle, and a row for each ordered package
        tvEnrollmentCode.setText(vehicleEnrollmentManager.allocation.getEnrollmentCode());
        for (EnrollmentArticle article : vehicleEnrollmentManager.allocation.getArticles())
        {
            // Articles that fail the validity check get no row, so the list can hold fewer rows
            // than the allocation has articles.
            if (ArticleItemView.Article.isValid(article))
            {
                ArticleItemView row = ArticleItemView_.build(getContext());
                // The row's article type comes from the article's bundle id.
                row.bind(article, ArticleItemView.Article.forKey(article.getBundleId()), false);
                llArticles.addView(row);
            }
        }

        // isCodeConfirmation is checked first, so with both flags set the code-based text shows;
        // with neither flag the text is hidden.
        if (isCodeConfirmation)
        {
            tvContractConfirmation.setText(R.string.EM_Purchase_Desc_ConfScreenCodebased);
            return;
        }
        if (isNKeyConfirmation)
        {
            tvContractConfirmation.setText(R.string.EM_Purchase_Desc_ConfScreenTwokey);
            return;
        }
        tvContractConfirmation.setVisibility(View.GONE);
    }
}
