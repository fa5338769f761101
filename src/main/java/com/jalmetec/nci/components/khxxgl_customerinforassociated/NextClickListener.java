/*
 * Handles Next on the entry form. A non-empty name is required, then the trimmed ID must pass
 * PhoneValidator.isIDCardNo. The first failed check shows a short toast and nothing else happens.
 */
package com.jalmetec.nci.components.khxxgl_customerinforassociated;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.PhoneValidator;

class NextClickListener implements OnClickListener {

	final CustomerInforAssociated owner;

	NextClickListener(CustomerInforAssociated owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {

		// The edit text is read, trimmed, on each click while owner.name is null or empty.
		String name = owner.name;
		if(name == null || "".equals(name)) {
			name = owner.nameEdit.getText().toString().trim();
		}

		String id = owner.idEdit.getText().toString().trim();

		// A server name is never empty at this point, so this check only catches an empty typed
		// name.
		if("".equals(name)) {
			Toast.makeText(this.owner.hostActivity,
					this.owner.getResources().getString(R.string.cname_not_empty), Toast.LENGTH_SHORT).show();
		} else {
			boolean isCard = PhoneValidator.isIDCardNo(id);
			if(!isCard) {
				Toast.makeText(this.owner.hostActivity,
						this.owner.getResources().getString(R.string.cid_error), Toast.LENGTH_SHORT).show();
			} else {
				// The "name" and "id" keys must match those CustomerInforAssociatedSubmit reads in
				// onCreateView. The null map selects its mode that derives sex and birthday from
				// the ID.
				Bundle bundle = new Bundle();
				bundle.putString("name", name);
				bundle.putString("id", id);

				CustomerInforAssociatedSubmit fragment = new CustomerInforAssociatedSubmit(null);
				fragment.setArguments(bundle);

				this.owner.fragmentManager.beginTransaction().replace(
						R.id.MainFragmentLayout, fragment).
						addToBackStack(CustomerInforAssociated.TAG).commit();
			}
		}
	}

}
