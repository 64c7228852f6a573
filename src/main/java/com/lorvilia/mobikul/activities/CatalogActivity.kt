package com.lorvilia.mobikul.activities

/**
 * The product list of a category or a carousel (extras catalogType, catalogTitle, catalogId).
 */
open class CatalogActivity : BaseActivity()
