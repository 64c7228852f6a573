/*
 * Abstract data-binding base for a dashboard screen. It holds four pie charts, a recycler list, a
 * scroll container, two label rows, and the bound chart data and chart listener. A concrete
 * subclass passes in the views from the inflated layout and implements the two setters. The
 * constructor only forwards the binding component, root and observable-slot count to
 * ViewDataBinding and stores each view.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;

import app.model.order.ShopProfile;
import app.seller.ui.SellerReviewNavigator;

public abstract class DashboardChartsBindingBase extends ViewDataBinding {

    // variables
    public ShopProfile chartData;

    /**
     * Both variable fields are public and non-final so the subclass's setters can assign them.
     * They stay null until a setter runs.
     */
    public SellerReviewNavigator chartListener;

    // views
    public final PieChart incomeChart;

    public final PieChart expenseChart;

    public final RecyclerView recentList;

    public final PieChart balanceChart;

    public final NestedScrollView scrollContainer;

    public final AppCompatTextView totalLabel;

    public final LinearLayoutCompat totalRow;

    public final AppCompatTextView averageLabel;

    public final LinearLayoutCompat averageRow;

    public final PieChart pieChart;

    public DashboardChartsBindingBase(final Object bindingComponent, final View root, final int localFieldCount, final PieChart incomeChart, final PieChart expenseChart, final RecyclerView recentList, final PieChart balanceChart, final NestedScrollView scrollContainer, final AppCompatTextView totalLabel, final LinearLayoutCompat totalRow, final AppCompatTextView averageLabel, final LinearLayoutCompat averageRow, final PieChart pieChart) {
        // localFieldCount sets how many observable variables the subclass can register for change
        // callbacks.
        super(bindingComponent, root, localFieldCount);

        // views
        this.incomeChart = incomeChart;

        this.expenseChart = expenseChart;

        this.recentList = recentList;

        this.balanceChart = balanceChart;

        this.scrollContainer = scrollContainer;

        this.totalLabel = totalLabel;

        this.totalRow = totalRow;

        this.averageLabel = averageLabel;

        this.averageRow = averageRow;

        this.pieChart = pieChart;

    }

    /**
     * Abstract: the concrete binding decides how the listener and chart data are stored and
     * applied to the charts.
     */
    public abstract void setChartListener(SellerReviewNavigator chartListener);

    public abstract void setChartData(ShopProfile chartData);

}
