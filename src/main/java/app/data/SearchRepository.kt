package app.data

import data.Repository

/**
 * The search page's repository, built for SearchViewModel.
 */
class SearchRepository : Repository
