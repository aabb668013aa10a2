package ui.evreza.contract.view;

/**
 * The builder of the simulated TUI screen, MockTuiFragment.
 */
public class EvreZaFragmentBuilder extends EvreZaFragmentBuilder_ {
}
