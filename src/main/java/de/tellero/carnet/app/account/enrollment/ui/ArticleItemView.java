/*
 * Renders one enrollment package as a vertical row: name, a validity line, a price block, a
 * localized description and a "more information" link that posts a ShowPackageDetailsEvent on the
 * default EventBus. The view fields, background and StringLocalizer are not set here; the
 * ArticleItemView_ subclass fills them after inflation, so bind must only be called on an inflated
 * instance. bind takes the article plus its Article constant and delegates to helpers that decide
 * whether the package counts as permanent, which hides the price. The nested Article enum maps
 * bundle id strings to a Details category and a description string resource.
 */
package de.tellero.carnet.app.account.enrollment.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.enrollment.events.ShowPackageDetailsEvent;
import de.tellero.carnet.app.account.enrollment.model.EnrollmentArticle;
import de.tellero.carnet.app.base.ui.ClickableTextView;
import de.tellero.carnet.app.base.ui.dialog.helper.BaseClickableSpan;
import de.tellero.carnet.app.utils.AndroidUtils;
import de.tellero.carnet.app.utils.CurrencyUtils;
import de.tellero.carnet.app.utils.DateUtils;
import de.tellero.carnet.app.utils.FormatUtils;
import de.tellero.carnet.app.utils.L;
import de.tellero.carnet.app.utils.StringFormatter;
import de.tellero.carnet.app.utils.StringLocalizer;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class ArticleItemView extends LinearLayout {
    /**
     * Hidden on every bind.
     */
    ImageView icon;
    TextView tvArticleName;
    TextView tvArticleExpireDate;
    TextView tvPriceOrCurrencyFirstText;
    TextView tvPriceOrCurrencySecondText;
    TextView tvDescription;
    ClickableTextView tvMoreInformation;
    LinearLayout llPrice;

    /**
     * Used for every text resource except VALUE_NO_DATA, which is read through getResources().
     */
    StringLocalizer stringLocalizer;

    /**
     * Applied as the row background on every bind that passes the UNKNOWN check.
     */
    Drawable backgroundDrawable;

    /**
     * Both constructors force vertical orientation, so children added by inflation stack top to
     * bottom.
     */
    public ArticleItemView(Context context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
    }

    public ArticleItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Fills the row for one package. An UNKNOWN articleId logs a warning and returns before
     * touching any view, so a reused row keeps what it showed before. isMod2Article changes the
     * expiry and price rules applied below.
     */
    public final void bind(final EnrollmentArticle article, final Article articleId, boolean isMod2Article) {
        if (articleId == Article.UNKNOWN) {
            L.w("Found invalid package id");
            return;
        }

        this.setBackground(backgroundDrawable);
        tvArticleName.setText(article.getName());

        icon.setVisibility(View.GONE);

        // descriptionTextId is a string resource id. UNKNOWN's -1 never reaches this line because
        // of the early return above.
        tvDescription.setText(stringLocalizer.getLocalizedString(articleId.descriptionTextId));

        // Sets both the validity text and the visibility of the price block.
        setArticleExpireDateAndPrice(article, articleId, isMod2Article);
        setupMoreInformationButton(article);
    }

    private void setupMoreInformationButton(final EnrollmentArticle article) {
        // The span captures this article, so each row's link posts details for its own package.
        BaseClickableSpan clickableSpan = new BaseClickableSpan() {
            @Override
            public final void onClick(View view) {
                EventBus.getDefault().post(new ShowPackageDetailsEvent(article));
            }
        };

        String moreInformationString = stringLocalizer.getLocalizedString(R.string.EM_Package_Label_MoreInfo);

        // The same localized label is passed as both text arguments of ClickableTextView.setText,
        // together with the span.
        tvMoreInformation.setText(moreInformationString, moreInformationString, clickableSpan);
    }

    /**
     * Hides the price for permanent packages: a WE_CONNECT_LIFE_LONG one, or a non-mod2 package
     * whose expiry is ten or more years away. Because && binds tighter than ||, a mod2 package
     * never counts as permanent by date alone. INVISIBLE keeps the block's space in the layout,
     * unlike GONE.
     */
    private void setArticleExpireDateAndPrice(EnrollmentArticle article, Article articleId, boolean isMod2Article) {
        setExpiredDate(article, articleId, isMod2Article);
        // This condition must stay identical to the first branch of setExpiredDate, or a row could
        // show a price next to the Permanent label.
        if (articleId.details == Details.WE_CONNECT_LIFE_LONG || !isMod2Article && articleExpiresInOverTenYears(article)) {
            llPrice.setVisibility(View.INVISIBLE);
        } else {
            llPrice.setVisibility(View.VISIBLE);
            setPriceAndCurrency(article);
        }
    }

    /**
     * Chooses one of three texts. A non-mod2 package expiring twelve years ahead gets the
     * Permanent label. The same package shown as mod2 with needsRuntimeHint set gets "*". An
     * EMERGENCY package that is not permanent always gets "*". Anything else gets the formatted
     * expiry date.
     */
    private void setExpiredDate(EnrollmentArticle article, Article articleId, boolean isMod2Article) {
        if (articleId.details == Details.WE_CONNECT_LIFE_LONG || !isMod2Article && articleExpiresInOverTenYears(article)) {
            tvArticleExpireDate.setText(stringLocalizer.getLocalizedString(R.string.EM_Package_Label_Permanent));
        } else if (article.needsRuntimeHint() && isMod2Article || articleId.details == Details.EMERGENCY) {
            tvArticleExpireDate.setText("*");
        } else {
            // Fallback text FormatUtils returns when the expiry string cannot be turned into a
            // date.
            String textNoData = getResources().getString(R.string.VALUE_NO_DATA);
            // Uses the same ISO-8601 pattern that articleExpiresInOverTenYears parses, so both
            // views of the expiry agree.
            String expireDate = FormatUtils.getShortDateStringFromIso8601String(
                    article.getExpiresDate(),
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    textNoData);

            String textFormat = stringLocalizer.getLocalizedString(R.string.EM_Purchase_Label_Duration);
            // Places the short date into the localized duration template.
            String date = StringFormatter.format(textFormat, expireDate);

            tvArticleExpireDate.setText(date);
        }
    }

    /**
     * The amount is the fixed text "0" or "0,-", not read from the article. Only the currency
     * symbol and which side it sits on come from the article's currency.
     */
    private void setPriceAndCurrency(EnrollmentArticle article) {
        String currencySymbol = CurrencyUtils.createCurrencySymbolOrDefault(article.getCurrency());

        // Alignment 1: currency symbol in front of the price
        if (CurrencyUtils.getCurrencyAlignment(article.getCurrency()) == 1) {
            tvPriceOrCurrencyFirstText.setText(currencySymbol);
            tvPriceOrCurrencySecondText.setText("0");

            setTextAppearanceOfFirstAndSecondText(R.style.type_09_white000_text,
                    R.style.type_03_white000_text_bold);
        } else {
            // With the symbol after the number, the zero is written as "0,-" and takes the bold
            // style. In the front-aligned branch it is a plain "0" in the second view.
            tvPriceOrCurrencyFirstText.setText("0,-");
            tvPriceOrCurrencySecondText.setText(currencySymbol);

            setTextAppearanceOfFirstAndSecondText(R.style.type_03_white000_text_bold,
                    R.style.type_09_white000_text);
        }
    }

    /**
     * Returns false when the expiry string does not parse, so unparsable dates never count as
     * permanent. The check is inclusive: a DateUtils.calculateYearUntilDate result of exactly 10
     * counts.
     */
    private static boolean articleExpiresInOverTenYears(EnrollmentArticle article) {
        Date expireDate = FormatUtils.getDateFromIso8601String(article.getExpiresDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

        return expireDate != null && DateUtils.calculateYearUntilDate(expireDate) >= 10;
    }

    /**
     * setTextAppearance(int) exists from Android M (API 23); older versions need the Context
     * overload, which is deprecated on newer ones.
     */
    private void setTextAppearanceOfFirstAndSecondText(int firstTextStyle, int secondTextStyle) {
        if (AndroidUtils.isMinimumAndroidVersionM()) {
            tvPriceOrCurrencyFirstText.setTextAppearance(firstTextStyle);
            tvPriceOrCurrencySecondText.setTextAppearance(secondTextStyle);
        } else {
            //noinspection deprecation
            tvPriceOrCurrencyFirstText.setTextAppearance(getContext(), firstTextStyle);
            //noinspection deprecation
            tvPriceOrCurrencySecondText.setTextAppearance(getContext(), secondTextStyle);
        }
    }

    /**
     * Category of a package; bind branches on WE_CONNECT_LIFE_LONG and EMERGENCY. Several
     * categories share one icon resource, and UNKNOWN uses -1 for no icon.
     */
    public enum Details {

        GUIDE_AND_INFORM(R.drawable.icn_guideinform_c00),
        SECURITY_AND_SERVICE(R.drawable.icn_security_service_c00),
        E_REMOTE(R.drawable.icn_e_remote_c00),
        EMERGENCY(R.drawable.icn_emergency_call_service_c00),
        WE_CONNECT(R.drawable.icn_we_connect_c00),
        WE_CONNECT_LIFE_LONG(R.drawable.icn_we_connect_c00),
        WE_CONNECT_PLUS(R.drawable.icn_we_connect_plus_c00),
        WE_CONNECT_FLEET(R.drawable.icn_we_connect_leet_c00),
        SEAT_CONNECT(R.drawable.icn_we_connect_c00),
        ONLINE_RADIO(R.drawable.icn_we_connect_c00),
        WEBAPP_PRECONDITIONS(R.drawable.icn_we_connect_c00),
        WEBAPP_TEST_LICENSE_1(R.drawable.icn_we_connect_c00),
        WEBAPP_TEST_LICENSE_2(R.drawable.icn_we_connect_c00),
        UNKNOWN(-1);

        private final int iconId;

        Details(int iconId) {
            this.iconId = iconId;
        }
    }

    /**
     * Known package bundle ids, each unique. Every base id is declared before its suffixed
     * variants, such as .A, .R and .C12, and this order decides what isPartOfKey returns.
     */
    public enum Article {
        NET_800_110("NET.800.110",
                Details.GUIDE_AND_INFORM, R.string.EM_Text_NET_500_000_0_article_description),
        NET_800_110_A("NET.800.110.A",
                Details.GUIDE_AND_INFORM, R.string.EM_Text_NET_500_000_0_article_description),
        NET_800_110_R("NET.800.110.R",
                Details.GUIDE_AND_INFORM, R.string.EM_Text_NET_500_000_0_article_description),

        NET_800_110_C12("NET.800.110.C12",
                Details.GUIDE_AND_INFORM, R.string.EM_Text_NET_500_000_0_article_description),
        NET_800_110_C9("NET.800.110.C9",
                Details.GUIDE_AND_INFORM, R.string.EM_Text_NET_500_000_0_article_description),
        NET_800_110_C6("NET.800.110.C6",
                Details.GUIDE_AND_INFORM, R.string.EM_Text_NET_500_000_0_article_description),
        NET_800_110_C3("NET.800.110.C3",
                Details.GUIDE_AND_INFORM, R.string.EM_Text_NET_500_000_0_article_description),
        NET_800_110_C1("NET.800.110.C1",
                Details.GUIDE_AND_INFORM, R.string.EM_Text_NET_500_000_0_article_description),
        NET_800_110_CW1("NET.800.110.CW1",
                Details.GUIDE_AND_INFORM, R.string.EM_Text_NET_500_000_0_article_description),
        NET_800_110_CW2("NET.800.110.CW2",
                Details.GUIDE_AND_INFORM, R.string.EM_Text_NET_500_000_0_article_description),
        NET_800_110_CW3("NET.800.110.CW3",
                Details.GUIDE_AND_INFORM, R.string.EM_Text_NET_500_000_0_article_description),

        NET_800_150("NET.800.150",
                Details.SEAT_CONNECT, R.string.EM_Text_NET_500_000_0_article_description),
        NET_800_150_A("NET.800.150.A",
                Details.SEAT_CONNECT, R.string.EM_Text_NET_500_000_0_article_description),
        NET_800_150_R("NET.800.150.R",
                Details.SEAT_CONNECT, R.string.EM_Text_NET_500_000_0_article_description),
        NET_800_150_C12("NET.800.150.C12",
                Details.SEAT_CONNECT, R.string.EM_Text_NET_500_000_0_article_description),
        NET_800_150_C9("NET.800.150.C9",
                Details.SEAT_CONNECT, R.string.EM_Text_NET_500_000_0_article_description),
        NET_800_150_C6("NET.800.150.C6",
                Details.SEAT_CONNECT, R.string.EM_Text_NET_500_000_0_article_description),
        NET_800_150_C3("NET.800.150.C3",
                Details.SEAT_CONNECT, R.string.EM_Text_NET_500_000_0_article_description),
        NET_800_150_C1("NET.800.150.C1",
                Details.SEAT_CONNECT, R.string.EM_Text_NET_500_000_0_article_description),
        NET_800_150_CW1("NET.800.150.CW1",
                Details.SEAT_CONNECT, R.string.EM_Text_NET_500_000_0_article_description),
        NET_800_150_CW2("NET.800.150.CW2",
                Details.SEAT_CONNECT, R.string.EM_Text_NET_500_000_0_article_description),
        NET_800_150_CW3("NET.800.150.CW3",
                Details.SEAT_CONNECT, R.string.EM_Text_NET_500_000_0_article_description),

        NET_800_130("NET.800.130",
                Details.E_REMOTE, R.string.EM_Text_NET_500_000_0_article_description),
        NET_800_130_A("NET.800.130.A",
                Details.E_REMOTE, R.string.EM_Text_NET_500_000_0_article_description),
        NET_800_130_R("NET.800.130.R",
                Details.E_REMOTE, R.string.EM_Text_NET_500_000_0_article_description),
        NET_800_130_C12("NET.800.130.C12",
                Details.E_REMOTE, R.string.EM_Text_NET_500_000_0_article_description),
        NET_800_130_C9("NET.800.130.C9",
                Details.E_REMOTE, R.string.EM_Text_NET_500_000_0_article_description),
        NET_800_130_C6("NET.800.130.C6",
                Details.E_REMOTE, R.string.EM_Text_NET_500_000_0_article_description),
        NET_800_130_C3("NET.800.130.C3",
                Details.E_REMOTE, R.string.EM_Text_NET_500_000_0_article_description),
        NET_800_130_C1("NET.800.130.C1",
                Details.E_REMOTE, R.string.EM_Text_NET_500_000_0_article_description),
        NET_800_130_CW1("NET.800.130.CW1",
                Details.E_REMOTE, R.string.EM_Text_NET_500_000_0_article_description),
        NET_800_130_CW2("NET.800.130.CW2",
                Details.E_REMOTE, R.string.EM_Text_NET_500_000_0_article_description),
        NET_800_130_CW3("NET.800.130.CW3",
                Details.E_REMOTE, R.string.EM_Text_NET_500_000_0_article_description),

        NET_800_120("NET.800.120",
                Details.SECURITY_AND_SERVICE, R.string.EM_Text_NET_500_000_0_article_description),
        NET_800_120_A("NET.800.120.A",
                Details.SECURITY_AND_SERVICE, R.string.EM_Text_NET_500_000_0_article_description),

        NET_800_160("NET.800.160",
                Details.ONLINE_RADIO, R.string.EM_Text_NET_500_000_0_article_description),
        NET_800_160_A("NET.800.160.A",
                Details.ONLINE_RADIO, R.string.EM_Text_NET_500_000_0_article_description),

        NET_800_001("NET.800.001",
                Details.WEBAPP_PRECONDITIONS, R.string.EM_Text_NET_500_000_0_article_description),
        NET_800_001_L("NET.800.001.L",
                Details.WEBAPP_PRECONDITIONS, R.string.EM_Text_NET_500_000_0_article_description),

        NET_800_002("NET.800.002",
                Details.WEBAPP_TEST_LICENSE_1, R.string.EM_Text_NET_500_000_0_article_description),
        NET_800_002_L("NET.800.002.L",
                Details.WEBAPP_TEST_LICENSE_1, R.string.EM_Text_NET_500_000_0_article_description),

        NET_800_003("NET.800.003",
                Details.WEBAPP_TEST_LICENSE_2, R.string.EM_Text_NET_500_000_0_article_description),
        NET_800_003_L("NET.800.003.L",
                Details.WEBAPP_TEST_LICENSE_2, R.string.EM_Text_NET_500_000_0_article_description),

        /**
         * Lookup fallback. Its empty id is a prefix of every string, so it must stay last or
         * isPartOfKey would return it for any key.
         */
        UNKNOWN("", Details.UNKNOWN, -1);

        /**
         * Bundle id string matched against EnrollmentArticle bundle ids.
         */
        public final String id;
        private final int descriptionTextId;

        public final Details details;

        Article(String id, Details details, @StringRes int descriptionTextId) {
            this.id = id;
            this.descriptionTextId = descriptionTextId;
            this.details = details;
        }

        /**
         * True when the article's bundle id equals one of the listed ids exactly. A null bundle id
         * gives false, because equals(null) is false.
         */
        public static boolean isValid(EnrollmentArticle enrollmentArticle) {
            return Article.forKey(enrollmentArticle.getBundleId()) != Article.UNKNOWN;
        }

        /**
         * Exact-match lookup that returns UNKNOWN rather than null when nothing matches, including
         * for a null key.
         */
        public static Article forKey(String key) {
            for (Article article : values()) {
                if (article.id.equals(key)) {
                    return article;
                }
            }

            return UNKNOWN;
        }

        /**
         * Prefix lookup returning the first constant whose id starts the key. Because base ids
         * come first, "NET.800.110.C12" returns NET_800_110, not NET_800_110_C12. A key matching
         * no listed id reaches UNKNOWN, whose empty id matches anything. A null key throws
         * NullPointerException from startsWith.
         */
        public static Article isPartOfKey(String key) {
            for (Article article : values()) {
                if (key.startsWith(article.id)) {
                    return article;
                }
            }

            return UNKNOWN;
        }
    }
}
