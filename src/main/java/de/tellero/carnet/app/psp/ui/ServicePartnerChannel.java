/*
 * Menu row that shows the user's preferred contact channel for the service partner as its second
 * text line. init sets the icon and divider once the inherited views exist, then calls
 * updateState. The two event handlers call updateState again on the main thread for events about
 * the preferred-service-partner service. updateState picks one display: the sync state while a
 * sync or profile update runs, no second line in demo mode, and otherwise the phone or mail option
 * or a no-data text.
 */
package de.tellero.carnet.app.psp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.widget.ImageViewCompat;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.profile.model.UserProfile;
import de.tellero.carnet.app.backend.AccountManager;
import de.tellero.carnet.app.demo.Demonstrator;
import de.tellero.carnet.app.main.overview.menu.base.MenuItemBadgeView;
import de.tellero.carnet.app.psp.PreferredServicePartnerManager;
import de.tellero.carnet.app.state.vehicle.Service;
import de.tellero.carnet.app.sync.DataChangedEvent;
import de.tellero.carnet.app.sync.DataSyncRequestEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServicePartnerChannel extends MenuItemBadgeView
{
	/**
	 * Records the last value passed to setIndentDivider.
	 */
	protected boolean indentDivider;

	PreferredServicePartnerManager preferredServicePartnerManager;

	Demonstrator demonstrator;

	AccountManager accountManager;

	FrameLayout imgContainer;

	public ServicePartnerChannel(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	protected final void init()
	{
		setBadgeCounter(0);
		imgStartImage.setImageResource(R.drawable.icn_attention_c03_psp);
		// A null tint list drops any tint, so the drawable shows its own colours.
		ImageViewCompat.setImageTintList(imgStartImage, null);
		bottomDivider.setIndentDivider(true);

		updateState();
	}

	private void updateState()
	{
		// Sync takes precedence over demo mode, and demo mode over the contact data, so these
		// checks must stay in this order.
		if (isInSync())
		{
			setInSyncState();
		}
		else if (demonstrator.isInDemoMode())
		{
			setTextLine2(null);
		}
		else
		{
			if (preferredServicePartnerManager.hasContactChannel()){
				UserProfile userProfile = accountManager.getCurrentAccount().getUserProfile();
				// Phone is shown only when the profile both has a preferred phone number and names
				// phone as the preferred channel; in every other case the mail option is shown.
				boolean hasPreferredPhoneNumber = userProfile.hasPreferredContactChannelPhoneNumber() && userProfile.isPhonePreferredContactChannel();
				setTextLine2(hasPreferredPhoneNumber?getContext().getString(R.string.PSP_Contact_Option_Phone):getContext().getString(R.string.PSP_Contact_Option_Mail));
			}
			else {
				setTextLine2(getContext().getString(R.string.VALUE_NO_DATA));
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(DataChangedEvent event)
	{
		// Metadata changes refresh the row too, not only changes to the partner service.
		if (event.isMetaDataChanged() || event.isDataChangedForService(Service.PREFERRED_SERVICE_PARTNER))
		{
			updateState();
		}
	}

	private boolean isInSync()
	{
		// A pending user-profile update counts as syncing, so the row keeps the sync state until
		// both the profile update and the service sync are done.
		return dataSyncManager.isSyncInProgressForService(Service.PREFERRED_SERVICE_PARTNER) || preferredServicePartnerManager.isUpdateUserProfileInProgress();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(DataSyncRequestEvent event)
	{
		if (event.isDataSyncForService(Service.PREFERRED_SERVICE_PARTNER))
		{
			updateState();
		}
	}

	public void setTopText(String text)
	{
		textLine1.setText(text);
	}

	public void setBottomText(String text)
	{
		textLine2.setText(text);
	}

	public void setMaxLinesText1(int maxLines)
	{
		textLine1.setMaxLines(maxLines);
	}

	public void setMaxLinesText2(int maxLines)
	{
		textLine2.setMaxLines(maxLines);
	}

	public void  setIndentDivider(boolean indentDivider)
	{
		this.indentDivider = indentDivider;
		bottomDivider.setIndentDivider(indentDivider);
	}
}
