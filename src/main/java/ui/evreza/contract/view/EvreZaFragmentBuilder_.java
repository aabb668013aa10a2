/*
 * Builds the fragment for this builder: build returns a new MockTuiFragment, typed as
 * BaseTuiFragment, and hands it the arguments gathered in the inherited args.
 */
package ui.evreza.contract.view;

import codegen.annotation.marker.GeneratedType;

import de.tellero.carnet.app.evreza.manager.internal.BaseTuiFragment;
import de.tellero.carnet.app.evreza.manager.internal.MockTuiFragment;

import org.androidannotations.api.builder.FragmentBuilder;

@GeneratedType
public class EvreZaFragmentBuilder_ extends FragmentBuilder<EvreZaFragmentBuilder_, BaseTuiFragment> {

    @Override
    public BaseTuiFragment build() {
        MockTuiFragment fragment_ = new MockTuiFragment();
        fragment_.setArguments(args);
        return fragment_;
    }

}
