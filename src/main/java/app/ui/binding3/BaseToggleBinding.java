/*
 * Abstract binding base for one ToggleButton and one Category variable. Subclasses implement
 * setConfig, and getConfig returns the mConfig field, which stays null until something assigns it.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;

import app.model2.Category;

public abstract class BaseToggleBinding extends ViewDataBinding {
	public Category mConfig;

	public BaseToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
								ToggleButton toggle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.toggle = toggle;
	}

	public abstract void setConfig(Category config);

	public Category getConfig() {
		return mConfig;
	}

	public final ToggleButton toggle;
}
