package com.lorvilia.mobikul.activities

/**
 * The product page (extras productId, productName, productDominantColor).
 */
class ProductDetailsActivity : BaseActivity()
