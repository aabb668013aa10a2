package de.tellero.carnet.app.account.enrollment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.enrollment.events.ShowPackageDetailsEvent;
import de.tellero.carnet.app.account.enrollment.model.EnrollmentArticle;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ArticleItemViewTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<ShowPackageDetailsEvent> shown = new ArrayList<>();

    @Subscribe
    public void onEvent(ShowPackageDetailsEvent event) {
        shown.add(event);
    }

    private static EnrollmentArticle article(String bundleId, int yearsValid) throws Exception {
        String expires = ZonedDateTime.now(ZoneOffset.UTC).plusYears(yearsValid).plusDays(1)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
        return new ObjectMapper().readValue("{\"name\":\"Connect\",\"bundleId\":\"" + bundleId + "\",\"expiresDate\":\""
                + expires + "\",\"currency\":\"EUR\",\"services\":[{\"name\":\"Remote lock\",\"description\":\"Lock from the phone\"},"
                + "{\"name\":\"Parking position\",\"description\":\"Where the car stands\"}]}", EnrollmentArticle.class);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rowShowsThePackageAndMoreInfoShowsItsServices() throws Exception {
        EnrollmentArticle article = article("NET.800.150", 2);
        ArticleItemView row = ArticleItemView_.build(context);
        row.bind(article, ArticleItemView.Article.forKey(article.getBundleId()), false);

        assertEquals("Connect", text(row, R.id.tvArticleName));
        assertEquals(context.getString(R.string.EM_Text_NET_500_000_0_article_description), text(row, R.id.tvDescription));
        assertEquals(View.VISIBLE, row.findViewById(R.id.llPrice).getVisibility());
        assertEquals(true, text(row, R.id.tvArticleExpireDate).startsWith("Valid until "));

        EventBus.getDefault().register(this);
        try {
            TextView moreInfo = row.findViewById(R.id.tvMoreInformation);
            ((Spanned) moreInfo.getText()).getSpans(0, moreInfo.length(), ClickableSpan.class)[0].onClick(moreInfo);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(1, shown.size());
        assertSame(article, shown.get(0).article);

        PackageDetailsOverview_ details = new PackageDetailsOverview_(context, Robolectric.buildAttributeSet().build());
        details.onFinishInflate();
        details.bind(shown.get(0).article);
        assertEquals(2, details.servicesContainer.getChildCount());
        assertEquals("Parking position", text(details.servicesContainer.getChildAt(1), R.id.tvServiceName));
        assertEquals("Where the car stands", text(details.servicesContainer.getChildAt(1), R.id.tvServiceDescription));
    }

    @Test
    public void packageValidForTenYearsIsPermanentWithoutPrice() throws Exception {
        EnrollmentArticle article = article("NET.800.110", 10);
        ArticleItemView row = ArticleItemView_.build(context);
        row.bind(article, ArticleItemView.Article.forKey(article.getBundleId()), false);

        assertEquals(context.getString(R.string.EM_Package_Label_Permanent), text(row, R.id.tvArticleExpireDate));
        assertEquals(View.INVISIBLE, row.findViewById(R.id.llPrice).getVisibility());
    }
}
