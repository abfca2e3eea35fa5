package flows;

import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx.coroutines.flow.FlowCollector under an invented name (= c6.h_2). */
public interface Collector extends FlowCollector<Object> {
}
