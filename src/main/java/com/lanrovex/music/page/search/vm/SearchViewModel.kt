/*
 * Hilt view model that holds nothing but the injected Repository, exposed as a public property.
 */
package com.lanrovex.music.page.search.vm

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import data.Repository
import javax.inject.Inject

@HiltViewModel
class SearchViewModel @Inject constructor(
    val repository: Repository
) : ViewModel()
