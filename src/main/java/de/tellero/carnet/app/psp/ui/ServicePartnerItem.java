/*
 * Menu row that shows the name of the user's preferred service partner as its second text line.
 * init sets the icon and divider, then calls updateState. The two event handlers repeat
 * updateState on the main thread when partner data or metadata changes, or when a partner sync is
 * requested. updateState shows the sync state while a sync or profile update runs, and nothing in
 * demo mode or when no partner is set. It shows a no-data text when the partner or its geo model
 * is invalid, and otherwise the partner's name.
 */
package de.tellero.carnet.app.psp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.ImageViewCompat;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.demo.Demonstrator;
import de.tellero.carnet.app.main.overview.menu.base.MenuItemBadgeView;
import de.tellero.carnet.app.psp.PreferredServicePartnerManager;
import de.tellero.carnet.app.state.vehicle.Service;
import de.tellero.carnet.app.sync.DataChangedEvent;
import de.tellero.carnet.app.sync.DataSyncRequestEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServicePartnerItem extends MenuItemBadgeView
{
	protected boolean indentDivider;

	PreferredServicePartnerManager preferredServicePartnerManager;

	Demonstrator demonstrator;

	FrameLayout imgContainer;

	LinearLayout layoutTexts;

	public ServicePartnerItem(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	protected final void init()
	{
		setBadgeCounter(0);
		imgStartImage.setImageResource(R.drawable.icn_attention_c03_psp);
		ImageViewCompat.setImageTintList(imgStartImage, null);
		bottomDivider.setIndentDivider(true);

		updateState();
	}

	private void updateState()
	{
		// The checks run in order: sync, then demo mode or a missing partner, then invalid data.
		// So an unset partner shows an empty line rather than the no-data text.
		if (isInSync())
		{
			setInSyncState();
		}
		else if (demonstrator.isInDemoMode() || preferredServicePartnerManager.isServicePartnerSet() == false)
		{
			setTextLine2(null);
		}
		else if (preferredServicePartnerManager.hasValidServicePartner() == false || preferredServicePartnerManager.isGeoModelInvalid()){
			setTextLine2(getContext().getString(R.string.VALUE_NO_DATA));
		}
		else
		{
			setTextLine2(preferredServicePartnerManager.getPreferredServicePartnerName(getContext(), false));
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(DataChangedEvent event)
	{
		// Metadata changes also refresh the name, not only changes to the partner service.
		if (event.isMetaDataChanged() || event.isDataChangedForService(Service.PREFERRED_SERVICE_PARTNER))
		{
			updateState();
		}
	}

	private boolean isInSync()
	{
		// A pending user-profile update counts as syncing, so the name is held back until both the
		// profile update and the service sync are done.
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
