/*
 * Lists CustomerInfo entries. Each one is bound into its row's ProductBindingBase as product, and
 * a new CustomerValidator presenter is attached; both use the adapter's context.
 */
package app.adapters2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutIds
import app.model2.CustomerInfo
import app.quote.ui.CustomerValidator
import app.ui.binding3.ProductBindingBase

class CustomerListAdapter(
    private val mContext:Context,
    private val customerList:ArrayList<CustomerInfo>
): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun getItemCount(): Int  = customerList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val customerHolder = holder as CustomerListHolder
        val customer:CustomerInfo = customerList[position]
        customerHolder.binding!!.setProduct(customer)
        // A new presenter is made on every bind, so a recycled row never keeps the one set for its
        // previous customer.
        customerHolder.binding.setPresenter(CustomerValidator(mContext))
        // executePendingBindings applies the values now rather than on the next frame, so a reused
        // row does not briefly show old data.
        customerHolder.binding.executePendingBindings()

    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself; the parent only
        // supplies layout params.
        val view = LayoutInflater.from(mContext).inflate(LayoutIds.item_customer_list,viewGroup,false)
        return CustomerListHolder(view)
    }

    class CustomerListHolder(itemView:View) : RecyclerView.ViewHolder(itemView) {
        val binding: ProductBindingBase? = DataBindingUtil.bind(itemView)
    }

}
