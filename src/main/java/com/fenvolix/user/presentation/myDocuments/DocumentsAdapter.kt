/*
 * Binds a nullable list of documents to rows that show a formatted creation date and a name, and
 * hands taps on a row's download icon to the injected Navigator along with that row's document and
 * position.
 */
package com.fenvolix.user.presentation.myDocuments

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvolix.user.common.util.DateUtils
import com.fenvolix.user.common.util.setClickAction
import com.fenvolix.user.data.remote.model.Document
import com.fenvolix.user.databinding.RowDocumentBinding
import com.fenvolix.user.presentation.common.Navigator

class DocumentsAdapter(
    val documents: List<Document?>?,
    val context: Context,
    private val listener: Navigator
) :
    RecyclerView.Adapter<DocumentsAdapter.DocumentViewHolder>() {

    class DocumentViewHolder(val binding: RowDocumentBinding) :
        RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        return DocumentViewHolder(
            RowDocumentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows, so bindDocument is never reached when there is no list at
        // all.
        return documents?.size ?: 0
    }

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        bindDocument(holder, position)
    }

    fun bindDocument(holder: DocumentViewHolder, position: Int) {
        // Entries may themselves be null; the date text then becomes null and the name an empty
        // string.
        val document = documents?.get(position)
        with(holder.binding) {
            tvDate.text = document?.createdAt?.let {
                DateUtils.formatDate(
                    "yyyy-MM-dd", "dd MMM yy", it
                )
            }
            tvDocName.text = document?.name ?: ""
            ivDownload.setClickAction {
                // An empty tag is passed, so the listener has only the document and the row
                // position to act on.
                listener.navigate(document, "", position)
            }
        }
    }
}
