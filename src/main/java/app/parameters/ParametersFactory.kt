/*
 * Builds a ParameterHolder from zero to five values.
 */
package app.parameters

import app.exceptions.ConfigException

fun empty() = ParameterHolder()

fun of(vararg parameters: Any?): ParameterHolder {
    // Six or more values throw ConfigException, while exactly five pass.
    if (parameters.size > 5) throw ConfigException("Can't build DefinitionParameters for more than 5 arguments")
    return ParameterHolder(*parameters)
}
