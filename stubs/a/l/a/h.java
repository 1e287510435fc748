// Stand-in for the support library's Fragment: hands the platform callbacks to the obfuscated hooks.
package a.l.a;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class h extends Fragment {

	// Its fragment manager, as the obfuscated code sees it.
	public static class m {
		// Runs what the platform manager has pending, which starts a fragment whose start was deferred.
		public void i(h fragment) {
			fragment.getFragmentManager().executePendingTransactions();
		}
	}

	public boolean F;
	public boolean K = true;
	public boolean J;
	public int b_4;
	public m s_2;
	public boolean Q;
	public Bundle c;
	public Boolean e_3;

	public h() {
	}

	// Bridges from the platform callbacks.

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		s_2 = new m();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		b_4 = 1;
		c = savedInstanceState;
		Q = true;
		a(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return a(inflater, container, savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		a(view, savedInstanceState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		b_4 = 2;
		c = null;
	}

	@Override
	public void onStart() {
		super.onStart();
		b_4 = 3;
		D();
	}

	@Override
	public void onResume() {
		super.onResume();
		b_4 = 4;
		C();
	}

	@Override
	public void onPause() {
		super.onPause();
		b_4 = 3;
		B();
	}

	@Override
	public void onStop() {
		super.onStop();
		b_4 = 2;
		E();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		b_4 = 1;
		A();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		b_4 = 0;
		Q = false;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		e(isVisibleToUser);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		a(requestCode, permissions, grantResults);
	}

	// The obfuscated hooks.

	public void a(Bundle savedInstanceState) {
		F = true;
	}

	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return null;
	}

	public void a(View view, Bundle savedInstanceState) {
	}

	public void D() {
		F = true;
	}

	public void C() {
		F = true;
	}

	public void B() {
		F = true;
	}

	public void E() {
		F = true;
	}

	public void A() {
		F = true;
	}

	public void e(boolean isVisibleToUser) {
		K = isVisibleToUser;
	}

	public void a(int requestCode, String[] permissions, int[] grantResults) {
	}

	// Helpers.

	public final Activity g() {
		return getActivity();
	}

	public Context k() {
		return getContext();
	}

	public final Resources r() {
		return getResources();
	}

	public final boolean v() {
		return isAdded();
	}
}
