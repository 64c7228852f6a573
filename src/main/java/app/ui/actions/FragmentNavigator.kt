/*
 * Maps a drawer item id to a bottom sheet and then closes the home drawer. Ids 101 to 104 open the
 * websites, language, currency and notification settings sheets. Each sheet is shown on the
 * hosting activity's fragment manager.
 */
package app.ui.actions

import app.ui.BaseFragment
import app.ui.CurrencyBottomSheetFragment
import app.ui.LanguageBottomSheetFragment
import app.ui.NotificationSettingsSheet
import app.ui.WebsitesBottomSheet
import com.lorvilia.mobikul.activities.HomeActivity

class FragmentNavigator(val mFragmentContext: BaseFragment)
{
    fun navigateTo(itemId: Int)
    {
        // Shows the dialog fragment under its class name
        fun makeTexth(dialog: androidx.fragment.app.DialogFragment)
        {
            val bottomSheetFragmentManager =
                ( mFragmentContext.activity!!).supportFragmentManager
            // The tag is the sheet's simple class name, so each sheet type has one fixed tag.
            val ttt = dialog::class.java.simpleName;
            dialog.show(bottomSheetFragmentManager, ttt)
        }
        // An id outside 101 to 104 opens nothing, but the drawer still closes. That step casts the
        // context to HomeActivity and throws if another activity hosts the fragment.
        when (itemId) {
            101 -> {
                val tv=WebsitesBottomSheet();
                makeTexth(tv)
            }
            102 -> {
                makeTexth(LanguageBottomSheetFragment())
            }
            103 -> {
                val   tv=CurrencyBottomSheetFragment();
                makeTexth(tv)
            }
            104 -> {
                val tv=NotificationSettingsSheet();
                makeTexth(tv)
            }
        }

        (mFragmentContext.context as HomeActivity).mContentViewBinding.drawerLayout.closeDrawers();
    }

}
