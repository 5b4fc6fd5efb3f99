package com.zalletor.zalletor.v2.ui.competition

/**
 * Describe la manera en la que se puede visualizar el cuadro.
 *
 * @property LIST Se visualiza en una lista.
 * @property DRAWS Se visualiza en un organigrama.
 */
enum class BracketVisualizationMode {
  /**
   * Adding a mode breaks exhaustive when expressions over this enum until they handle it.
   */
  LIST, DRAWS
}
