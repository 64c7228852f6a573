/*
 * Shows the create-attribute form. One FieldGroup, attributeInfo, is bound to the layout and read
 * by the CreateAttributeContext handler, which is given this activity. OptionsAdapter lists the
 * group's fields as option rows. onSaveSuccess closes the screen.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.order.FieldGroup
import app.seller.ui.CreateAttributeContext
import app.seller.ui.RemoveItemDialogHelper
import app.ui.binding2.CreateAttributeBinding
import app.ui.binding2.FormFieldBinding
import com.lorvilia.mobikul.activities.BaseActivity
import com.shopywise.android.R

/**
 * The seller's new product attribute: code, label, whether a value is required, and its option values.
 */
class CreateAttributeActivity : BaseActivity() {

    lateinit var mContentViewBinding: CreateAttributeBinding
    /**
     * The binding gets this object once in onCreate, and the adapter reads it on every bind.
     * Assigning a new FieldGroup later updates the adapter but not the binding.
     */
    var attributeInfo = FieldGroup()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_attribute)
        supportActionBar?.title = getString(R.string.attributes)
        mContentViewBinding.setAttributeInfo(attributeInfo)
        mContentViewBinding.setHandler(CreateAttributeContext(this))
        mContentViewBinding.attributeOptionRv.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.attributeOptionRv.adapter = OptionsAdapter()
    }

    /** The attribute was saved: the form closes. */
    fun onSaveSuccess() = finish()

    /** The option rows; a row's remove button carries its position. */
    inner class OptionsAdapter : RecyclerView.Adapter<OptionsAdapter.Holder>() {

        inner class Holder(val binding: FormFieldBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_attribute_option, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            /**
             * Rows follow attributeInfo.fields by index, so the adapter must be notified whenever
             * that list changes.
             */
            holder.binding.setModel(attributeInfo.fields[position])
            holder.binding.setPresenter(RemoveItemDialogHelper())
            /**
             * The remove button's tag holds the row's position as of its last bind. After a
             * removal, rows that are not rebound keep their old position in the tag.
             */
            holder.binding.submitButton.tag = position
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = attributeInfo.fields.size
    }
}
