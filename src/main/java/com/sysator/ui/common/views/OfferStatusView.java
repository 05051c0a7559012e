/*
 * Shows a one-line status for a store offer as a small tinted icon, a 4dp gap and a label, laid
 * out in a row. bind reduces a CombinedOffer and the license service's part counts to three
 * values: a label s, an icon resource i and a color attribute j. It then either shows the row with
 * icon and text in that one color or hides it with GONE. The children are built once in the
 * constructor and bind only changes their content, so the view can be rebound when reused.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.sysator.libmi9.liblicensing.objects.LicenseState;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import com.sysator.oimapas.R;

import java.util.EnumSet;

import ndrive.LicenseService;
import ndrive.AppInfo;
import ndrive.ViewUtils;
import ndrive.CombinedOffer;

public class OfferStatusView extends LinearLayout
{
  public ImageView statusIcon;
  public TextView statusText;

  public OfferStatusView(Context context, AttributeSet attributeset)
  {
    super(context, attributeset);
    // Orientation 0 is horizontal and gravity 16 centers the children vertically.
    setOrientation(0);
    setGravity(16);
    statusIcon = new ImageView(context);
    statusIcon.setLayoutParams(new android.widget.LinearLayout.LayoutParams(ViewUtils.dpToPxInt(12F, context), ViewUtils.dpToPxInt(12F, context)));
    View spacer = new Space(context);
    spacer.setLayoutParams(new android.widget.LinearLayout.LayoutParams(ViewUtils.dpToPxInt(4F, context), 0));
    statusText = new TextView(context);
    statusText.setLayoutParams(new android.widget.LinearLayout.LayoutParams(-2, -2));
    // Only a starting color; bind replaces it every time the row is shown.
    statusText.setTextColor(ViewUtils.resolveColor(getContext(), R.attr.store_price_text_color));
    statusText.setSingleLine(true);
    statusText.setTextSize(1, 14F);
    addView(statusIcon);
    addView(spacer);
    addView(statusText);
  }

  /**
   * A color of 0 removes any filter so the icon keeps its own colors; any other value tints it.
   */
  private void setTint(int i)
  {
    if (i == 0)
    {
      statusIcon.clearColorFilter();
      return;
    } else
    {
      statusIcon.setColorFilter(i);
      return;
    }
  }

  /**
   * Outcomes are tried in priority order: store offer of type 8, expired license, not installed,
   * then either an installed count or a trial or rental expiry line. Every branch that should show
   * nothing leaves s null or sets j to 0, and the final check hides the row.
   */
  public final void bind(CombinedOffer combinedoffer, LicenseService licenseservice)
  {
    ProductOffer.OfferStatus updateAvailable = ProductOffer.OfferStatus.UPDATE_AVAILABLE;
    ProductOffer.OfferStatus partial = ProductOffer.OfferStatus.PARTIAL;
    ProductOffer.OfferStatus installed = ProductOffer.OfferStatus.INSTALLED;
    Context context = getContext();
    String s = null;
    int i;
    int j;
label0:
    {
      if (combinedoffer.hasLicensingOffer())
      {
        ProductOffer.OfferStatus state = combinedoffer.getState();
        boolean flag;
        // flag means "treat as not installed": the state is NOT_INSTALLED, or it is PARTIAL with
        // zero parts counted as INSTALLED.
        if (ProductOffer.OfferStatus.NOT_INSTALLED != state)
        {
          if (partial == state)
            flag = ((combinedoffer.licensingOffer == null) ? 0 : licenseservice.countOffers(combinedoffer.licensingOffer, EnumSet.of(installed))) == 0;
          else
            flag = false;
        } else
        {
          flag = true;
        }
        AppInfo storeOffer = combinedoffer.storeOffer;
        i = R.drawable.ic_installed;
        j = R.attr.store_state_action_color;
        // A store offer of type 8 hides the row before the license state is even checked.
        if (storeOffer != null && storeOffer.type == 8)
        {
          i = 0;
          j = 0;
        } else
        if (combinedoffer.licensingOffer.getLicenseState().expired)
        {
          s = context.getString(R.string.expired_lbl);
          i = R.drawable.ic_trialexpired;
          j = R.attr.store_warning_color;
        } else
        if (flag)
        {
          j = R.attr.store_error_color;
          s = context.getString(R.string.not_installed_lbl);
          i = R.drawable.ic_not_installed;
        } else
        {
          // Trial and rental offers skip to the expiry line below; every other offer reports
          // installed parts.
          if (!combinedoffer.isTrial())
          {
            boolean flag2;
            if (combinedoffer.licensingOffer == null)
              flag2 = false;
            else
              flag2 = LicenseState.LicenseType.RENTAL == combinedoffer.licensingOffer.getLicenseState().type;
            if (!flag2)
            {
              // installedCount counts parts that are INSTALLED or UPDATE_AVAILABLE; totalCount
              // counts every part, with no status filter.
              int installedCount;
              if (combinedoffer.licensingOffer == null)
                installedCount = 0;
              else
                installedCount = licenseservice.countOffers(combinedoffer.licensingOffer, EnumSet.of(installed, updateAvailable));
              int totalCount;
              if (combinedoffer.licensingOffer == null)
                totalCount = 0;
              else
                totalCount = licenseservice.countOffers(combinedoffer.licensingOffer, null);
              // PARTIAL, or UPDATE_AVAILABLE with parts missing, gives the count label: 2 of 5
              // formats installed_count_lbl with 2 and 5. UPDATE_AVAILABLE with 3 of 3 gets the
              // plain installed label with the default icon and color, and any other state hides
              // the row.
              if (partial != state && (state != updateAvailable || installedCount == totalCount))
              {
                if (installed != state && state != updateAvailable)
                {
                  i = 0;
                  j = 0;
                  break label0;
                }
                s = context.getString(R.string.installed_lbl);
                break label0;
              }
              s = String.format(context.getString(R.string.installed_count_lbl), new Object[] {
                Integer.valueOf(installedCount), Integer.valueOf(totalCount)
              });
              break label0;
            }
          }
          long validUntil;
          if (combinedoffer.licensingOffer == null)
            validUntil = 0L;
          else
            validUntil = combinedoffer.licensingOffer.getLicenseState().durationDays;
          long periodCount;
          if (combinedoffer.licensingOffer == null)
            periodCount = 0L;
          else
            periodCount = combinedoffer.licensingOffer.getLicenseState().durationDays - combinedoffer.licensingOffer.getLicenseState().elapsedDays;
          // A -1 in either value leaves s null, so the row is hidden even though icon and color
          // are set below. A count of 1 uses the single-day label.
          if (validUntil != -1L && periodCount != -1L)
          {
            if (periodCount == 1L)
              s = context.getString(R.string.product_expiration_day_lbl);
            else
              s = context.getString(R.string.product_expiration_period_lbl, new Object[] {
                Long.valueOf(periodCount)
              });
          }
          i = R.drawable.ic_calendar_store;
          j = R.attr.store_warning_color;
        }
      } else
      {
        AppInfo storeOffer = combinedoffer.storeOffer;
        // Reads storeOffer directly, so bind expects a store offer whenever there is no licensing
        // offer. Only type 7 with no sale options gets the not-compatible label.
        if (storeOffer.type != 7 || !storeOffer.saleOptions.isEmpty())
        {
          i = 0;
          j = 0;
        } else
        {
          s = context.getString(R.string.no_maps_compatible_lbl);
          i = R.drawable.ic_not_compatible;
          j = R.attr.store_warning_color;
        }
      }
    }
    // j is a theme attribute, resolved here for both text and tint, so icon and label always share
    // one color.
    if (j != 0 && !TextUtils.isEmpty(s))
    {
      setVisibility(View.VISIBLE);
      statusText.setText(s);
      statusText.setTextColor(ViewUtils.resolveColor(getContext(), j));
      statusIcon.setImageResource(i);
      setTint(ViewUtils.resolveColor(getContext(), j));
    } else
    {
      setVisibility(View.GONE);
    }
  }
}
