package app.home;

import c6.I_2;
import c6.h_2;

import java.util.List;

import kotlin.collections.CollectionsKt;

import p4.t_2;
import kotlin.coroutines.Continuation;

/**
 * kind 0 replaces nativeAds with CollectionsKt.emptyList() when the flow emits true, and ignores false. Other kinds
 * replace it only with non-empty lists, so an empty emission keeps the previous ads.
 */
public final class ListUpdateCollector implements h_2 {
    public final int kind;
    public final HomeFragment viewModel;

    public ListUpdateCollector(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.viewModel = homeFragment;
    }

    @Override // c6.h_2
    public final Object i(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                if (((Boolean) obj).booleanValue()) {
                    SoundListViewModel viewModel = this.viewModel.getViewModel();
                    I_2 nativeAds = viewModel.nativeAds;
                    nativeAds.getClass();
                    nativeAds.j(null, CollectionsKt.emptyList());
                }
                return t_2.a;
            default:
                List list = (List) obj;
                if (!list.isEmpty()) {
                    SoundListViewModel viewModel2 = this.viewModel.getViewModel();
                    I_2 nativeAds2 = viewModel2.nativeAds;
                    nativeAds2.getClass();
                    nativeAds2.j(null, list);
                }
                return t_2.a;
        }
    }
}
