/*
 * Abstract binding base for a tabbed screen, holding the container, TabLayout and ViewPager along
 * with handler and verified variables. setLoading and setVerified both lead to the same abstract
 * setter.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.quote.ui.RfqLauncher;

public abstract class BaseTabsBinding extends ViewDataBinding {
	public RfqLauncher handler;
	public Boolean verified;

	public BaseTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
							  View divider, RelativeLayout container, TabLayout tabs,
							  ViewPager pager) {
		super(_bindingComponent, _root, _localFieldCount);
		this.container = container;
		this.tabs = tabs;
		this.pager = pager;
	}

	public abstract void setVerified(Boolean verified);

	/** The progress flag, which the subscribers set under this name. */
	public void setLoading(Boolean loading) {
		// A loading value is stored as the verified variable, so anything the subclass binds to
		// verified also follows loading.
		setVerified(loading);
	}

	public final RelativeLayout container;
	public final TabLayout tabs;
	public final ViewPager pager;
}
